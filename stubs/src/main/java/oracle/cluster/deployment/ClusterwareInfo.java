// Stand-in for the cluster stack: where the cluster stack is installed.
package oracle.cluster.deployment;

import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;
import oracle.cluster.util.ClusterState;

public class ClusterwareInfo
{
  /** The cluster-stack home (state key crs.home). */
  public String getCRSHome(Version version) throws InstallException
  {
    return ClusterState.value("crs.home", true, InstallException::new);
  }

  /** The ORACLE_BASE of every home (state key oracle.base). */
  public String getOracleBaseLoc(String home, Version version) throws InstallException
  {
    return ClusterState.value("oracle.base", true, InstallException::new);
  }
}
