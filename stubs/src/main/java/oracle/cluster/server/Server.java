// Stand-in for the cluster stack: the server of a node; servers are equal by name.
package oracle.cluster.server;

public class Server
{
  private final String m_name;

  Server(String name)
  {
    m_name = name;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Server && ((Server) other).m_name.equals(m_name);
  }

  @Override
  public int hashCode()
  {
    return m_name.hashCode();
  }
}
