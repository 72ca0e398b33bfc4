// Stand-in for the cluster stack: failure of GNS.
package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;

public class GNSVIPException extends SoftwareModuleException
{
  public GNSVIPException(String msg)
  {
    super(msg);
  }
}
