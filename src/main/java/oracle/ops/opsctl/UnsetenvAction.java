package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the unsetenv verb; it offers no command yet.
 */
public class UnsetenvAction extends Action
{
  public UnsetenvAction(int noun,
                        CommandLineParser cmdline,
                        MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
