// Stand-in for the cluster stack: failure of the RHP server.
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;

public class GridHomeServerException extends SoftwareModuleException
{
  public GridHomeServerException(String msg)
  {
    super(msg);
  }
}
