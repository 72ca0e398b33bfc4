// Stand-in for the cluster stack: a name that is not a node of the cluster.
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String msg)
  {
    super(msg);
  }
}
