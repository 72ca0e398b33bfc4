// Stand-in for the cluster stack: what an event would change.
package oracle.cluster.whatif;

import java.util.List;

public class WhatIfResult
{
  private final List<String> m_actions;

  WhatIfResult(List<String> actions)
  {
    m_actions = actions;
  }

  /** One line for each change, e.g. "service sales of database orcl: node1 -> node2". */
  public List<String> getActions()
  {
    return m_actions;
  }
}
