// Stand-in for the cluster stack: the relocation of a service, to be evaluated.
package oracle.cluster.impl.whatif;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.Service;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.whatif.WhatIfResourceEvent;

public class WhatIfResourceEventImpl implements WhatIfResourceEvent
{
  private final Service m_service;
  private final String m_target;
  private String m_from;

  public WhatIfResourceEventImpl(Service service, String target)
  {
    m_service = service;
    m_target = target;
  }

  /** The node to move the service off (null: the first it runs on). */
  public void setFromNode(String from)
  {
    m_from = from;
  }

  /** Moves the service in its state, which is not written; returns "what: from -> to". */
  public String evaluate() throws NotRunningException, RelocateException
  {
    String[] move = m_service.move(m_from, m_target);
    return m_service + ": " + move[0] + " -> " + move[1];
  }
}
