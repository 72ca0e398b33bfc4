// Stand-in for the cluster stack: the options of a PDB relocation (traced only).
package oracle.cluster.database;

import oracle.ops.mgmt.trace.Trace;

public class PDBArgs
{
  public void setDrainTimeout(int seconds)
  {
    Trace.out("drain timeout: %d s", seconds);
  }

  public void setStopOptions(String options)
  {
    Trace.out("stop options: %s", options);
  }
}
