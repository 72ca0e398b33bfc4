// Stand-in for the cluster stack: facts about this cluster.
package oracle.ops.mgmt.cluster;

import oracle.cluster.util.ClusterState;

public class Cluster
{
  /** The name of this node (state key localnode). */
  public static String getLocalNode() throws ClusterException
  {
    return ClusterState.value("localnode", true, ClusterException::new);
  }

  /** Whether this is a cluster, not a single-node home (state key cluster). */
  public static boolean isCluster() throws ClusterException
  {
    return Boolean.parseBoolean(ClusterState.value("cluster", true, ClusterException::new));
  }
}
