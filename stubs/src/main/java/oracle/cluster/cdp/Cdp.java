// Stand-in for the cluster stack: a CDP, known by its ordinal.
package oracle.cluster.cdp;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.ForceResource;

public class Cdp extends ForceResource<SoftwareModuleException>
{
  private final int m_ordinal;

  Cdp(ClusterState state, String ordinal)
  {
    super(state, "cdp." + ordinal, "CDP " + ordinal, SoftwareModuleException::new);
    m_ordinal = Integer.parseInt(ordinal);
  }

  public int getOrdinalNum()
  {
    return m_ordinal;
  }
}
