// Stand-in for the cluster stack: failure of the client context.
package oracle.cluster.util;

public class SRVMContextException extends Exception
{
  public SRVMContextException(String msg)
  {
    super(msg);
  }
}
