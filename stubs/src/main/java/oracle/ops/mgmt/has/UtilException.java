// Stand-in for the cluster stack: failure of a host query.
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
  public UtilException(String msg)
  {
    super(msg);
  }
}
