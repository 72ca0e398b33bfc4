// Stand-in for the cluster stack: general utilities.
package oracle.ops.util;

import java.io.IOException;

import oracle.cluster.util.ClusterState;
import oracle.ops.mgmt.trace.Trace;

public class Utils
{
  /** Whether the state marks a development environment; false when it cannot be read. */
  public static boolean isDevelopmentEnv()
  {
    try
    {
      return Boolean.parseBoolean(ClusterState.value("development", false, IOException::new));
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** Traces the process pid and then its parents, each one indented a step further. */
  public static void printParentHierarchy(long pid, int level)
  {
    ProcessHandle.of(pid).ifPresent(proc ->
    {
      Trace.out("%s%d %s", "  ".repeat(level), pid, proc.info().command().orElse(""));
      proc.parent().ifPresent(parent -> printParentHierarchy(parent.pid(), level + 1));
    });
  }
}
