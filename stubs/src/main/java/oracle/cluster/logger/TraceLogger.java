// Stand-in for the cluster stack: the trace logger.
package oracle.cluster.logger;

import oracle.ops.mgmt.trace.Trace;

public class TraceLogger
{
  /** Closes the trace file. */
  public void close()
  {
    Trace.close();
  }
}
