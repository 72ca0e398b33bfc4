// Stand-in for the cluster stack: failure of a module of the cluster stack.
package oracle.cluster.common;

public class SoftwareModuleException extends Exception
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }
}
