// Stand-in for the cluster stack: an event whose effect a what-if evaluation computes.
package oracle.cluster.whatif;

public interface WhatIfResourceEvent
{
  enum WhatIfResourceOperation
  {
    Relocate
  }
}
