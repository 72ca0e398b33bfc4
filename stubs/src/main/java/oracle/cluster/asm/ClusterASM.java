// Stand-in for the cluster stack: ASM, running on some of the nodes.
package oracle.cluster.asm;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.Resource;

public class ClusterASM extends Resource<ASMException>
{
  ClusterASM(ClusterState state)
  {
    super(state, "asm", "ASM", ASMException::new);
  }

  /** Moves ASM off from to the node the rule chooses. */
  public void relocate(Node from, boolean force) throws NotRunningException, RelocateException, ASMException
  {
    moveAndWrite(from.getName(), null, force);
  }

  public void relocate(Node from, Node to, boolean force)
    throws NotRunningException, RelocateException, ASMException
  {
    moveAndWrite(from.getName(), to.getName(), force);
  }
}
