// Stand-in for the cluster stack: a database, with its instances, services and PDBs.
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class Database
{
  protected final ClusterState m_state;
  protected final String m_name;

  Database(ClusterState state, String name)
  {
    m_state = state;
    m_name = name;
  }

  public DatabaseType databaseType()
  {
    return DatabaseType.valueOf(m_state.get(key("type")));
  }

  /**
   * The instances, from key database.&lt;db&gt;.instances (instance@node, ...); those that key
   * database.&lt;db&gt;.unnamed lists have no user-assigned name.
   */
  public List<DatabaseInstance> instances()
  {
    List<DatabaseInstance> list = new ArrayList<>();
    List<String> unnamed = m_state.getList(key("unnamed"));
    for (String inst : m_state.getList(key("instances")))
    {
      String[] nameAtNode = inst.split("@");
      list.add(new DatabaseInstance(nameAtNode[0], !unnamed.contains(nameAtNode[0]), new Node(nameAtNode[1])));
    }
    return list;
  }

  /** The services of PDB pdb. */
  public List<Service> getServices(String pdb)
  {
    List<Service> list = services();
    list.removeIf(s -> !pdb.equals(s.pdb()));
    return list;
  }

  public Service getService(String name) throws NotExistsException
  {
    return Resource.known(new Service(m_state, m_name, name));
  }

  public ServerGroup getServerGroup()
  {
    return new ServerGroup(m_state.get(key("serverpool")), m_state.getList(key("serverpool.nodes")));
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  List<Service> services()
  {
    List<Service> list = new ArrayList<>();
    for (String name : m_state.getList(key("services")))
      list.add(new Service(m_state, m_name, name));
    return list;
  }

  PDB pdb(String name) throws NotExistsException
  {
    return Resource.known(new PDB(m_state, m_name, name));
  }

  String key(String part)
  {
    return "database." + m_name + "." + part;
  }
}
