// Stand-in for the cluster stack: the options of a service relocation.
package oracle.cluster.database;

import java.util.Arrays;

import oracle.cluster.common.VerboseListener;
import oracle.ops.mgmt.trace.Trace;

/** The drain timeout, stop and relocate options are traced only (as for PDBArgs). */
public class ServiceArgs extends PDBArgs
{
  public enum RelocateOption
  {
    DISCONNECT, NOREPLAY
  }

  String m_pdb;
  boolean m_wait;
  VerboseListener m_listener;

  public void setRelocateOptions(RelocateOption[] options)
  {
    Trace.out("relocate options: %s", Arrays.toString(options));
  }

  /** Restricts the relocation to the services of PDB pdb. */
  public void setPDB(String pdb)
  {
    m_pdb = pdb;
  }

  public void setWait(boolean wait)
  {
    m_wait = wait;
  }

  /** Told each step, when the relocation is waited for. */
  public void setVerboseListener(VerboseListener listener)
  {
    m_listener = listener;
  }
}
