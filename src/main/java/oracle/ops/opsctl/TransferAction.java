package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the transfer verb; it offers no command yet.
 */
public class TransferAction extends Action
{
  public TransferAction(int noun,
                        CommandLineParser cmdline,
                        MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
