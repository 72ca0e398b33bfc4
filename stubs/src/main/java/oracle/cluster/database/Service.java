// Stand-in for the cluster stack: a service of a database, moved only among its hosting nodes.
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.Resource;

public class Service extends Resource<DatabaseException>
{
  private final String m_prefix;
  private final String m_name;

  Service(ClusterState state, String db, String name)
  {
    super(state, "service." + db + "." + name + ".running", "service " + name + " of database " + db,
          DatabaseException::new);
    m_prefix = "service." + db + "." + name + ".";
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  /** The hosting nodes, separated by single spaces; null when none is set. */
  public String getHostingMembers()
  {
    List<String> nodes = candidates();
    return nodes.isEmpty() ? null : String.join(" ", nodes);
  }

  @Override
  protected List<String> candidates()
  {
    return m_state.getList(m_prefix + "hosting");
  }

  String pdb()
  {
    return m_state.get(m_prefix + "pdb");
  }

  /** Whether it runs on node. */
  public boolean runsOn(String node)
  {
    return m_state.getList(m_key).contains(node);
  }
}
