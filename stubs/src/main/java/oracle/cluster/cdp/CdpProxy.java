// Stand-in for the cluster stack: a CDP proxy, with the type and name of its client.
package oracle.cluster.cdp;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.ForceResource;

public class CdpProxy extends ForceResource<SoftwareModuleException>
{
  private final String m_name;

  CdpProxy(ClusterState state, String name)
  {
    super(state, "cdpproxy." + name, "CDP proxy " + name, SoftwareModuleException::new);
    m_name = name;
  }

  public String getClientType()
  {
    return m_state.get(m_key + ".clienttype");
  }

  public String getClientName()
  {
    return m_state.get(m_key + ".clientname");
  }

  public String getName()
  {
    return m_name;
  }
}
