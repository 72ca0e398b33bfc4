// Stand-in for the cluster stack: hands out the trace logger.
package oracle.cluster.logger;

public class TraceLoggerFactory
{
  public static TraceLogger getTraceLogger()
  {
    return new TraceLogger();
  }
}
