// Stand-in for the cluster stack: the resource asked for does not exist.
package oracle.cluster.util;

public class NotExistsException extends Exception
{
  public NotExistsException(String msg)
  {
    super(msg);
  }
}
