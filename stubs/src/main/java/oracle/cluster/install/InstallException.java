// Stand-in for the cluster stack: failure to read the install facts.
package oracle.cluster.install;

public class InstallException extends Exception
{
  public InstallException(String msg)
  {
    super(msg);
  }
}
