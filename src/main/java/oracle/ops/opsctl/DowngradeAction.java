package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the downgrade verb; it offers no command yet.
 */
public class DowngradeAction extends Action
{
  public DowngradeAction(int noun,
                         CommandLineParser cmdline,
                         MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
