package oracle.ops.opsctl;

/**
 * A command line that cannot be parsed.
 */
public class CommandLineException extends FrameworkException
{
  public CommandLineException(String msg)
  {
    super(msg);
  }
}
