// Stand-in for the cluster stack: the operating system of this host.
package oracle.ops.mgmt.nativesystem;

import oracle.cluster.util.ClusterState;

public class NativeSystem
{
  public boolean isUnixSystem()
  {
    return this instanceof UnixSystem;
  }

  /** The inventory file (state key inventory), null when there is none. */
  public String getInventoryLoc() throws NativeException
  {
    return ClusterState.value("inventory", false, NativeException::new);
  }
}
