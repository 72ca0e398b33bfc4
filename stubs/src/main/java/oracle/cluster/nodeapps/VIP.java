// Stand-in for the cluster stack: a node VIP, known by name.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.ForceResource;

public class VIP extends ForceResource<SoftwareModuleException>
{
  VIP(ClusterState state, String name)
  {
    super(state, "vip." + name, "VIP " + name, SoftwareModuleException::new);
  }
}
