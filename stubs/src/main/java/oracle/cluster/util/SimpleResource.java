// Stand-in for the cluster stack: a resource relocated with relocate() and relocateTo(Node).
package oracle.cluster.util;

import java.util.function.Function;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;

public abstract class SimpleResource<E extends Exception> extends Resource<E>
{
  protected SimpleResource(ClusterState state, String key, String what, Function<String, E> err)
  {
    super(state, key, what, err);
  }

  /** Relocates it to the node the rule chooses. */
  public void relocate() throws E, NotRunningException, RelocateException
  {
    moveAndWrite(null, null, false);
  }

  public void relocateTo(Node to) throws E, NotRunningException, RelocateException
  {
    moveAndWrite(null, to.getName(), false);
  }
}
