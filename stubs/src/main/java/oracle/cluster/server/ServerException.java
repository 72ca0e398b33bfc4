// Stand-in for the cluster stack: failure of the server module.
package oracle.cluster.server;

public class ServerException extends Exception
{
  public ServerException(String msg)
  {
    super(msg);
  }
}
