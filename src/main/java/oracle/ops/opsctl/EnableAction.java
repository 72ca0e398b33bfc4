package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the enable verb; it offers no command yet.
 */
public class EnableAction extends Action
{
  public EnableAction(int noun,
                      CommandLineParser cmdline,
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
