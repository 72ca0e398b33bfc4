// Stand-in for the cluster stack: failure of an HAVIP.
package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;

public class HAVIPException extends SoftwareModuleException
{
  public HAVIPException(String msg)
  {
    super(msg);
  }
}
