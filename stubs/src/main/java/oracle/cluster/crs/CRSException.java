// Stand-in for the cluster stack: failure of the cluster-stack client.
package oracle.cluster.crs;

public class CRSException extends Exception
{
  public CRSException(String msg)
  {
    super(msg);
  }
}
