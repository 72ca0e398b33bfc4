// Stand-in for the cluster stack: looks up the CVU resource.
package oracle.cluster.cvu;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class CVUFactory
{
  public static CVUFactory getInstance()
  {
    return new CVUFactory();
  }

  public CVU getCVU() throws NotExistsException, CVUException
  {
    return Resource.known(new CVU(ClusterState.read(CVUException::new)));
  }
}
