package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the stop verb; it offers no command yet.
 */
public class StopAction extends Action
{
  public StopAction(int noun,
                    CommandLineParser cmdline,
                    MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
