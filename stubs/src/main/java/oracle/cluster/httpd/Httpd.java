// Stand-in for the cluster stack: an HTTPD, known by its ordinal.
package oracle.cluster.httpd;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.ForceResource;

public class Httpd extends ForceResource<SoftwareModuleException>
{
  private final int m_ordinal;

  Httpd(ClusterState state, String ordinal)
  {
    super(state, "httpd." + ordinal, "HTTPD " + ordinal, SoftwareModuleException::new);
    m_ordinal = Integer.parseInt(ordinal);
  }

  public int getOrdinalNum()
  {
    return m_ordinal;
  }
}
