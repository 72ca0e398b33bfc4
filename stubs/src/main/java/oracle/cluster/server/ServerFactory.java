// Stand-in for the cluster stack: looks up the nodes of the stand-in cluster.
package oracle.cluster.server;

import java.util.List;

import oracle.cluster.util.ClusterState;
import oracle.ops.mgmt.nodeapps.NodeException;

public class ServerFactory
{
  private final List<String> m_nodes;

  private ServerFactory(List<String> nodes)
  {
    m_nodes = nodes;
  }

  /** Reads the cluster's nodes. */
  public static ServerFactory getInstance() throws ServerException
  {
    return new ServerFactory(ClusterState.read(ServerException::new).getList("nodes"));
  }

  public Node getNode(String name) throws NodeException
  {
    if (!m_nodes.contains(name))
      throw new NodeException("node " + name + " is not a node of the cluster");
    return new Node(name);
  }
}
