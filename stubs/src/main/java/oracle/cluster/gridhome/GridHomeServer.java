// Stand-in for the cluster stack: the RHP server.
package oracle.cluster.gridhome;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.SimpleResource;

public class GridHomeServer extends SimpleResource<GridHomeServerException>
{
  GridHomeServer(ClusterState state)
  {
    super(state, "rhpserver", "RHP server", GridHomeServerException::new);
  }
}
