// Stand-in for the cluster stack: failure of the RHP client.
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;

public class GridHomeClientException extends SoftwareModuleException
{
  public GridHomeClientException(String msg)
  {
    super(msg);
  }
}
