// Stand-in for the cluster stack: failure to read the inventory.
package oracle.cluster.common;

public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }
}
