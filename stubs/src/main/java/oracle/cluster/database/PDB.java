// Stand-in for the cluster stack: a PDB of a database, moved among the nodes of its server pool.
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.Resource;

public class PDB extends Resource<DatabaseException>
{
  private final String m_db;
  private final String m_name;

  PDB(ClusterState state, String db, String name)
  {
    super(state, "pdb." + db + "." + name, "PDB " + name + " of database " + db, DatabaseException::new);
    m_db = db;
    m_name = name;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  @Override
  protected List<String> candidates()
  {
    return m_state.getList("database." + m_db + ".serverpool.nodes");
  }

  boolean runsOn(String node)
  {
    return m_state.getList(m_key).contains(node);
  }
}
