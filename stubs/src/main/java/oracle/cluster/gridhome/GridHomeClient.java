// Stand-in for the cluster stack: the RHP client.
package oracle.cluster.gridhome;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.SimpleResource;

public class GridHomeClient extends SimpleResource<GridHomeClientException>
{
  GridHomeClient(ClusterState state)
  {
    super(state, "rhpclient", "RHP client", GridHomeClientException::new);
  }
}
