// Stand-in for the cluster stack: the cluster verification resource.
package oracle.cluster.cvu;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.SimpleResource;

public class CVU extends SimpleResource<CVUException>
{
  CVU(ClusterState state)
  {
    super(state, "cvu", "CVU", CVUException::new);
  }
}
