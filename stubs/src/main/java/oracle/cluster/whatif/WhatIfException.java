// Stand-in for the cluster stack: failure of a what-if evaluation.
package oracle.cluster.whatif;

public class WhatIfException extends Exception
{
  public WhatIfException(String msg)
  {
    super(msg);
  }
}
