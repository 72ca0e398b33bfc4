// Stand-in for the cluster stack: looks up the KVMs.
package oracle.cluster.vm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class KVMFactory
{
  public static KVMFactory getInstance()
  {
    return new KVMFactory();
  }

  public KVM getKVM(String name) throws NotExistsException, SoftwareModuleException
  {
    return Resource.known(new KVM(ClusterState.read(SoftwareModuleException::new), name));
  }
}
