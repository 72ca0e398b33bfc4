// Stand-in for the cluster stack: a cluster file system, known by its device.
package oracle.cluster.asm;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.ForceResource;

public class AsmBaseFileSystem extends ForceResource<ASMException>
{
  AsmBaseFileSystem(ClusterState state, String device)
  {
    super(state, "filesystem." + device, "file system " + device, ASMException::new);
  }
}
