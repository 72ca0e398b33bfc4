// Stand-in for the cluster stack: looks up ASM, the IO server and the file systems.
package oracle.cluster.asm;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class ASMFactory
{
  private final ClusterState m_state;

  private ASMFactory(ClusterState state)
  {
    m_state = state;
  }

  public static ASMFactory getInstance() throws ASMException
  {
    return new ASMFactory(ClusterState.read(ASMException::new));
  }

  public ClusterASM getClusterASM() throws NotExistsException, ASMException
  {
    return Resource.known(new ClusterASM(m_state));
  }

  public IOServer getIOServer() throws NotExistsException, ASMException
  {
    return Resource.known(new IOServer(m_state));
  }

  /** The file system on device (key filesystem.&lt;device&gt;). */
  public AsmBaseFileSystem getFileSystem(String device) throws NotExistsException, ASMException
  {
    return Resource.known(new AsmBaseFileSystem(m_state, device));
  }
}
