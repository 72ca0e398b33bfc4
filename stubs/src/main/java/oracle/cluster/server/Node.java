// Stand-in for the cluster stack: a node of the cluster.
package oracle.cluster.server;

public class Node
{
  private final String m_name;

  public Node(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The node name: the stand-in's nodes are named by their host names. */
  public String getHostName()
  {
    return m_name;
  }

  public Server server()
  {
    return new Server(m_name);
  }
}
