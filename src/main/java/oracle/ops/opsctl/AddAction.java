package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the add verb; it offers no command yet.
 */
public class AddAction extends Action
{
  public AddAction(int noun,
                   CommandLineParser cmdline,
                   MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
