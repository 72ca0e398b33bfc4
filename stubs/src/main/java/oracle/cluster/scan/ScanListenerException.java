// Stand-in for the cluster stack: failure of a SCAN listener.
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;

public class ScanListenerException extends SoftwareModuleException
{
  public ScanListenerException(String msg)
  {
    super(msg);
  }
}
