// Stand-in for the cluster stack: lists the CDP proxies.
package oracle.cluster.cdp;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;

public class CdpProxyFactory
{
  public static CdpProxyFactory getInstance()
  {
    return new CdpProxyFactory();
  }

  /** Every CDP proxy (keys cdpproxy.&lt;name&gt;). */
  public List<CdpProxy> getCdpProxyResources() throws NotExistsException, SoftwareModuleException
  {
    return ClusterState.read(SoftwareModuleException::new).resources("cdpproxy.", CdpProxy::new);
  }
}
