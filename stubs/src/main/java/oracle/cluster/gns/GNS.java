// Stand-in for the cluster stack: the grid naming service.
package oracle.cluster.gns;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.Resource;
import oracle.ops.mgmt.has.VIPNotFoundException;

public class GNS extends Resource<GNSVIPException>
{
  GNS(ClusterState state)
  {
    super(state, "gns", "GNS", GNSVIPException::new);
  }

  /** Relocates GNS to the node the rule chooses. */
  public void relocate() throws GNSVIPException, VIPNotFoundException, NotRunningException, RelocateException
  {
    moveAndWrite(null, null, false);
  }

  public void relocateTo(Node to)
    throws GNSVIPException, VIPNotFoundException, NotRunningException, RelocateException
  {
    moveAndWrite(null, to.getName(), false);
  }
}
