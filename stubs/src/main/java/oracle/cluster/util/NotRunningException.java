// Stand-in for the cluster stack: the resource is not running (where asked).
package oracle.cluster.util;

public class NotRunningException extends Exception
{
  public NotRunningException(String msg)
  {
    super(msg);
  }
}
