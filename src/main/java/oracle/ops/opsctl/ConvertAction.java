package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the convert verb; it offers no command yet.
 */
public class ConvertAction extends Action
{
  public ConvertAction(int noun,
                       CommandLineParser cmdline,
                       MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
