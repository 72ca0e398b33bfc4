// Stand-in for the cluster stack: a server pool.
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.List;

public class ServerGroup
{
  private final String m_name;
  private final List<String> m_nodes;

  public ServerGroup(String name, List<String> nodes)
  {
    m_name = name;
    m_nodes = nodes;
  }

  public List<Server> servers()
  {
    List<Server> servers = new ArrayList<>();
    for (String node : m_nodes)
      servers.add(new Server(node));
    return servers;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }
}
