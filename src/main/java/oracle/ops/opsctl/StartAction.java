package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the start verb; it offers no command yet.
 */
public class StartAction extends Action
{
  public StartAction(int noun,
                     CommandLineParser cmdline,
                     MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
