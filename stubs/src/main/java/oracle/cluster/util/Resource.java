// Stand-in for the cluster stack: a resource of the stand-in cluster, moved by the rules of ClusterState.
package oracle.cluster.util;

import java.util.List;
import java.util.function.Function;

import oracle.cluster.crs.RelocateException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A resource whose state key lists the nodes it runs on; E is the exception of its module, made by
 * err from a message.
 */
public abstract class Resource<E extends Exception>
{
  protected final ClusterState m_state;
  protected final String m_key;
  private final String m_what;
  private final Function<String, E> m_err;

  protected Resource(ClusterState state, String key, String what, Function<String, E> err)
  {
    m_state = state;
    m_key = key;
    m_what = what;
    m_err = err;
  }

  /** res, or NotExistsException when the state does not have it. */
  public static <R extends Resource<?>> R known(R res) throws NotExistsException
  {
    if (res.m_state.get(res.m_key) == null)
      throw new NotExistsException(res + " does not exist");
    return res;
  }

  /** The nodes it may run on: the cluster's. */
  protected List<String> candidates()
  {
    return m_state.getList("nodes");
  }

  /** Moves it by the relocate rule (null: the rule chooses) without writing; returns {from, to}. */
  public String[] move(String from, String to) throws NotRunningException, RelocateException
  {
    return m_state.move(m_key, m_what, from, to, candidates());
  }

  /** Moves it and writes the state. */
  protected void moveAndWrite(String from, String to, boolean force)
    throws E, NotRunningException, RelocateException
  {
    String[] move = move(from, to);
    Trace.out("relocating %s: %s -> %s (force %b)", m_what, move[0], move[1], force);
    m_state.write(m_err);
  }

  @Override
  public String toString()
  {
    return m_what;
  }
}
