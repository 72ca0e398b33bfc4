// Stand-in for the cluster stack: a RAC database, whose services and PDBs can be relocated.
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;

/**
 * Relocates several services or PDBs at once by the rules of ClusterState.moveAll; a failed or
 * partial move comes as DatabaseException.
 */
public class CardinalDatabase extends Database
{
  CardinalDatabase(ClusterState state, String name)
  {
    super(state, name);
  }

  public void relocateServices(List<String> names, Node from, Node to, ServiceArgs args)
    throws NotExistsException, DatabaseException
  {
    moveServices(names, from.getName(), to.getName(), args);
  }

  public void relocateServices(List<String> names, Node from, ServiceArgs args)
    throws NotExistsException, DatabaseException
  {
    moveServices(names, from.getName(), null, args);
  }

  /** Relocates every service running on from. */
  public void relocateServices(Node from, Node to, ServiceArgs args)
    throws NotExistsException, DatabaseException
  {
    moveServices(null, from.getName(), to.getName(), args);
  }

  public void relocateServices(Node from, ServiceArgs args)
    throws NotExistsException, DatabaseException
  {
    moveServices(null, from.getName(), null, args);
  }

  public void relocatePDBs(String pdb, Node from, Node to, PDBArgs args)
    throws NotExistsException, DatabaseException
  {
    movePDBs(pdb, from.getName(), to.getName());
  }

  public void relocatePDBs(String pdb, Node from, PDBArgs args) throws NotExistsException, DatabaseException
  {
    movePDBs(pdb, from.getName(), null);
  }

  /** Relocates every PDB running on from. */
  public void relocatePDBs(Node from, Node to, PDBArgs args) throws NotExistsException, DatabaseException
  {
    movePDBs(null, from.getName(), to.getName());
  }

  public void relocatePDBs(Node from, PDBArgs args) throws NotExistsException, DatabaseException
  {
    movePDBs(null, from.getName(), null);
  }

  /** names null: the services running on from. */
  private void moveServices(List<String> names, String from, String to, ServiceArgs args)
    throws NotExistsException, DatabaseException
  {
    List<Service> list = new ArrayList<>();
    if (names != null)
    {
      for (String name : names)
        list.add(getService(name));
    }
    else
    {
      for (Service each : services())
        if (each.runsOn(from))
          list.add(each);
    }
    list.removeIf(s -> args.m_pdb != null && !args.m_pdb.equals(s.pdb()));
    m_state.moveAll(list, from, to, args.m_wait ? args.m_listener : null, DatabaseException::new);
  }

  /** pdb null: the PDBs running on from. */
  private void movePDBs(String pdb, String from, String to) throws NotExistsException, DatabaseException
  {
    List<PDB> list = new ArrayList<>();
    if (pdb != null)
      list.add(pdb(pdb));
    else
    {
      for (String name : m_state.getList(key("pdbs")))
      {
        PDB each = new PDB(m_state, m_name, name);
        if (each.runsOn(from))
          list.add(each);
      }
    }
    m_state.moveAll(list, from, to, null, DatabaseException::new);
  }
}
