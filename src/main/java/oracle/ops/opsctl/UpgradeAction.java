package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the upgrade verb; it offers no command yet.
 */
public class UpgradeAction extends Action
{
  public UpgradeAction(int noun,
                       CommandLineParser cmdline,
                       MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
