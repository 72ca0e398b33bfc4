// Stand-in for the cluster stack: the IO server.
package oracle.cluster.asm;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.Resource;

public class IOServer extends Resource<ASMException>
{
  IOServer(ClusterState state)
  {
    super(state, "ioserver", "IO server", ASMException::new);
  }

  /** Moves it off from to the node the rule chooses. */
  public void relocate(Node from) throws NotRunningException, RelocateException, ASMException
  {
    moveAndWrite(from.getName(), null, false);
  }

  public void relocate(Node from, Node to) throws NotRunningException, RelocateException, ASMException
  {
    moveAndWrite(from.getName(), to.getName(), false);
  }
}
