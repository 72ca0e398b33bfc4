// Stand-in for the cluster stack: evaluates what relocating a service would do.
package oracle.cluster.whatif;

import java.util.List;
import java.util.Map;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.Service;
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.trace.Trace;

public class WhatIfFactory
{
  public static WhatIfFactory getInstance() throws WhatIfException
  {
    return new WhatIfFactory();
  }

  /** The event of op on service, to targetNode (null: the rule chooses); force is traced only. */
  public WhatIfResourceEvent resourceEvent(Service service, WhatIfResourceEvent.WhatIfResourceOperation op,
                                           String targetNode, boolean force, Map<String, String> attrs)
    throws WhatIfException
  {
    Trace.out("what-if: %s %s to %s (force %b)", op, service, targetNode, force);
    return new WhatIfResourceEventImpl(service, targetNode);
  }

  /** Runs the relocate rule of relocateServices on the event's service without writing the state. */
  public WhatIfResult evaluate(WhatIfResourceEvent event) throws WhatIfException
  {
    try
    {
      return new WhatIfResult(List.of(((WhatIfResourceEventImpl) event).evaluate()));
    }
    catch (NotRunningException | RelocateException e)
    {
      throw new WhatIfException(e.getMessage());
    }
  }
}
