// Stand-in for the cluster stack: a VIP that cannot be found.
package oracle.ops.mgmt.has;

public class VIPNotFoundException extends Exception
{
  public VIPNotFoundException(String msg)
  {
    super(msg);
  }
}
