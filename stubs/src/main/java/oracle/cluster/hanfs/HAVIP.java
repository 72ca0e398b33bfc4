// Stand-in for the cluster stack: an HAVIP, known by id.
package oracle.cluster.hanfs;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.ForceResource;

public class HAVIP extends ForceResource<HAVIPException>
{
  HAVIP(ClusterState state, String id)
  {
    super(state, "havip." + id, "HAVIP " + id, HAVIPException::new);
  }
}
