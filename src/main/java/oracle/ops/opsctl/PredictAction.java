package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the predict verb; it offers no command yet.
 */
public class PredictAction extends Action
{
  public PredictAction(int noun,
                       CommandLineParser cmdline,
                       MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
