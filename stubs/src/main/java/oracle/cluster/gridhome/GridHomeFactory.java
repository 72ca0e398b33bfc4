// Stand-in for the cluster stack: looks up the RHP server and client.
package oracle.cluster.gridhome;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class GridHomeFactory
{
  public static GridHomeFactory getInstance()
  {
    return new GridHomeFactory();
  }

  public GridHomeServer getGridHomeServer() throws NotExistsException, GridHomeServerException
  {
    return Resource.known(new GridHomeServer(ClusterState.read(GridHomeServerException::new)));
  }

  public GridHomeClient getGridHomeClient() throws NotExistsException, GridHomeClientException
  {
    return Resource.known(new GridHomeClient(ClusterState.read(GridHomeClientException::new)));
  }
}
