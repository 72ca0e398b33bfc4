// Stand-in for the cluster stack: an instance of a database and its node.
package oracle.cluster.database;

import oracle.cluster.server.Node;

public class DatabaseInstance
{
  private final String m_name;
  private final boolean m_named;
  private final Node m_node;

  DatabaseInstance(String name, boolean named, Node node)
  {
    m_name = name;
    m_named = named;
    m_node = node;
  }

  public String getName()
  {
    return m_name;
  }

  /** The name, or null for an instance that its user did not name. */
  public String getUserAssignedName()
  {
    return m_named ? m_name : null;
  }

  public Node node()
  {
    return m_node;
  }
}
