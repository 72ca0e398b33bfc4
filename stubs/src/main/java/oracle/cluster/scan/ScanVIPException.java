// Stand-in for the cluster stack: failure of a SCAN VIP.
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;

public class ScanVIPException extends SoftwareModuleException
{
  public ScanVIPException(String msg)
  {
    super(msg);
  }
}
