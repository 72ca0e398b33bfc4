// Stand-in for the cluster stack: queries about the users of this host.
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import oracle.cluster.util.ClusterState;

public class Util
{
  /** The stand-in keeps no CA log: does nothing. */
  public static void initCALog() throws UtilException
  {
  }

  /** The stand-in keeps no CA log: does nothing. */
  public static void termCALog()
  {
  }

  /** Whether the current user is root or owns the cluster-stack home. */
  public boolean hasHAPrivilege() throws UtilException
  {
    String user = getCurrentUser();
    return user.equals("root") || user.equals(getCRSUser());
  }

  /** The user this process runs as. */
  public String getCurrentUser() throws UtilException
  {
    return ProcessHandle.current().info().user()
      .orElseThrow(() -> new UtilException("cannot tell the user of this process"));
  }

  /** The owner of the cluster-stack home (state key crs.home). */
  public String getCRSUser() throws UtilException
  {
    return owner(ClusterState.value("crs.home", true, UtilException::new));
  }

  /** The owner of the home directory. */
  public String getOracleUser(String home, String unused) throws UtilException
  {
    return owner(home);
  }

  private static String owner(String dir) throws UtilException
  {
    try
    {
      return Files.getOwner(Paths.get(dir)).getName();
    }
    catch (IOException e)
    {
      throw new UtilException("cannot read the owner of " + dir + ": " + e);
    }
  }
}
