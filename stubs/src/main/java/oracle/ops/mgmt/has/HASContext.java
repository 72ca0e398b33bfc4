// Stand-in for the cluster stack: the client's context.
package oracle.ops.mgmt.has;

public class HASContext
{
  /** The stand-in names no client: does nothing. */
  public static void setClientGivenName(String name)
  {
  }
}
