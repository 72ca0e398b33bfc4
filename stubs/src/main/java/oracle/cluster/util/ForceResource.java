// Stand-in for the cluster stack: a resource relocated with relocate(force) and relocateTo(Node, force).
package oracle.cluster.util;

import java.util.function.Function;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;

/** The force flag is traced only. */
public abstract class ForceResource<E extends Exception> extends Resource<E>
{
  protected ForceResource(ClusterState state, String key, String what, Function<String, E> err)
  {
    super(state, key, what, err);
  }

  /** Relocates it to the node the rule chooses. */
  public void relocate(boolean force) throws E, NotRunningException, RelocateException
  {
    moveAndWrite(null, null, force);
  }

  public void relocateTo(Node to, boolean force) throws E, NotRunningException, RelocateException
  {
    moveAndWrite(null, to.getName(), force);
  }
}
