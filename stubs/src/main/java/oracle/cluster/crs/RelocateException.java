// Stand-in for the cluster stack: a relocation that could not be done, or (warning) was done in part.
package oracle.cluster.crs;

public class RelocateException extends Exception
{
  private final boolean m_warn;

  public RelocateException(String msg)
  {
    this(false, msg);
  }

  public RelocateException(boolean warn, String msg)
  {
    super(msg);
    m_warn = warn;
  }

  /** True when some of the resources were relocated and only the others failed. */
  public boolean isWarn()
  {
    return m_warn;
  }
}
