package oracle.ops.opsctl;

/**
 * Failure of a command; a warning exits with WARNING's code, anything else with ERROR's.
 */
public class FrameworkException extends Exception
{
  private boolean m_warn = false;

  public FrameworkException(String msg)
  {
    super(msg);
  }

  public FrameworkException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }

  public FrameworkException(boolean warn, String msg)
  {
    super(msg);
    m_warn = warn;
  }

  public FrameworkException(boolean warn, Throwable cause)
  {
    this(cause);
    m_warn = warn;
  }

  public int getExitCode()
  {
    return OPSCTLDriver.ExitCode.getCode(m_warn ? OPSCTLDriver.ExitCode.WARNING :
                                                  OPSCTLDriver.ExitCode.ERROR);
  }
}
