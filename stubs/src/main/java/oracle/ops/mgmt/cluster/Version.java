// Stand-in for the cluster stack: the version of the cluster stack.
package oracle.ops.mgmt.cluster;

import oracle.cluster.util.ClusterState;

public class Version
{
  /** State key version, e.g. "23.0.0.0.0". */
  public String getVersion() throws ClusterException
  {
    return ClusterState.value("version", true, ClusterException::new);
  }

  /** State key fullversion, e.g. "23.4.0.24.05". */
  public String getFullVersion() throws ClusterException
  {
    return ClusterState.value("fullversion", true, ClusterException::new);
  }
}
