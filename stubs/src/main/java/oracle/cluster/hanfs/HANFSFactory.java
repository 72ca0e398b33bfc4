// Stand-in for the cluster stack: looks up the HAVIPs.
package oracle.cluster.hanfs;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class HANFSFactory
{
  public static HANFSFactory getInstance()
  {
    return new HANFSFactory();
  }

  public HAVIP getHAVIP(String id) throws NotExistsException, HAVIPException
  {
    return Resource.known(new HAVIP(ClusterState.read(HAVIPException::new), id));
  }
}
