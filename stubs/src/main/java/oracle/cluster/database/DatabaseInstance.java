// Stand-in for the cluster stack: an instance of a database and its node.
package oracle.cluster.database;

import oracle.cluster.server.Node;

public class DatabaseInstance
{
  private final String m_name;
  private final Node m_node;

  DatabaseInstance(String name, Node node)
  {
    m_name = name;
    m_node = node;
  }

  public String getName()
  {
    return m_name;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public Node node()
  {
    return m_node;
  }
}
