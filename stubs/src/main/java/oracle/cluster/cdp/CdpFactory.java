// Stand-in for the cluster stack: lists the CDPs.
package oracle.cluster.cdp;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;

public class CdpFactory
{
  public static CdpFactory getInstance()
  {
    return new CdpFactory();
  }

  /** Every CDP (keys cdp.&lt;ordinal&gt;). */
  public List<Cdp> getCdpResources() throws NotExistsException, SoftwareModuleException
  {
    return ClusterState.read(SoftwareModuleException::new).resources("cdp.", Cdp::new);
  }
}
