// Stand-in for the cluster stack: failure of the CVU resource.
package oracle.cluster.cvu;

import oracle.cluster.common.SoftwareModuleException;

public class CVUException extends SoftwareModuleException
{
  public CVUException(String msg)
  {
    super(msg);
  }
}
