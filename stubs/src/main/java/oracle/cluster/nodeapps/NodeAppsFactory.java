// Stand-in for the cluster stack: looks up the node VIPs.
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class NodeAppsFactory
{
  public static NodeAppsFactory getInstance()
  {
    return new NodeAppsFactory();
  }

  public VIP getVIP(String name) throws NotExistsException, SoftwareModuleException
  {
    return Resource.known(new VIP(ClusterState.read(SoftwareModuleException::new), name));
  }
}
