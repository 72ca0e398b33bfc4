// Stand-in for the cluster stack: a KVM, known by name.
package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.SimpleResource;

public class KVM extends SimpleResource<SoftwareModuleException>
{
  KVM(ClusterState state, String name)
  {
    super(state, "kvm." + name, "KVM " + name, SoftwareModuleException::new);
  }

  /** Moves it off src to the node the rule chooses. */
  public void relocate(Node src) throws SoftwareModuleException, NotRunningException, RelocateException
  {
    moveAndWrite(src.getName(), null, false);
  }

  public void relocate(Node src, Node dest)
    throws SoftwareModuleException, NotRunningException, RelocateException
  {
    moveAndWrite(src.getName(), dest.getName(), false);
  }
}
