// Stand-in for the cluster stack: the client's context.
package oracle.ops.mgmt.has;

public class HASContext
{
  private static String m_clientName;

  /** Keeps the name the client gives itself. */
  public static void setClientGivenName(String name)
  {
    m_clientName = name;
  }
}
