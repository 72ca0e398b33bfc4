// Stand-in for the cluster stack: looks up the databases and their PDBs.
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;

public class DatabaseFactory
{
  private final ClusterState m_state;

  private DatabaseFactory(ClusterState state)
  {
    m_state = state;
  }

  public static DatabaseFactory getInstance() throws DatabaseException
  {
    return new DatabaseFactory(ClusterState.read(DatabaseException::new));
  }

  /** The database of that unique name; a RAC database is a CardinalDatabase. */
  public Database getDatabase(String name) throws NotExistsException, DatabaseException
  {
    if (!m_state.getList("databases").contains(name))
      throw new NotExistsException("database " + name + " does not exist");
    return database(name);
  }

  public PDB getPDB(String db, String pdb) throws NotExistsException, DatabaseException
  {
    return getDatabase(db).pdb(pdb);
  }

  /** The databases, in the order of key databases. */
  public List<Database> getDatabases()
  {
    List<Database> list = new ArrayList<>();
    for (String name : m_state.getList("databases"))
      list.add(database(name));
    return list;
  }

  private Database database(String name)
  {
    return "RAC".equals(m_state.get("database." + name + ".type")) ? new CardinalDatabase(m_state, name)
                                                                   : new Database(m_state, name);
  }
}
