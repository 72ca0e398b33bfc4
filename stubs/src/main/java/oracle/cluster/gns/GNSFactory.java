// Stand-in for the cluster stack: looks up GNS.
package oracle.cluster.gns;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class GNSFactory
{
  public static GNSFactory getInstance()
  {
    return new GNSFactory();
  }

  public GNS getGNS() throws NotExistsException, GNSVIPException
  {
    return Resource.known(new GNS(ClusterState.read(GNSVIPException::new)));
  }

  /** Whether this cluster is a GNS client (key gnsclient). */
  public boolean isClientCluster() throws GNSVIPException
  {
    return Boolean.parseBoolean(ClusterState.read(GNSVIPException::new).get("gnsclient"));
  }
}
