package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the disable verb; it offers no command yet.
 */
public class DisableAction extends Action
{
  public DisableAction(int noun,
                       CommandLineParser cmdline,
                       MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
