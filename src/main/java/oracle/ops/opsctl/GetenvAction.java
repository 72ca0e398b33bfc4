package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the getenv verb; it offers no command yet.
 */
public class GetenvAction extends Action
{
  public GetenvAction(int noun,
                      CommandLineParser cmdline,
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
