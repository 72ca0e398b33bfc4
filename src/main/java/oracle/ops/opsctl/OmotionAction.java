package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the omotion verb; it offers no command yet.
 */
public class OmotionAction extends Action
{
  public OmotionAction(int noun,
                       CommandLineParser cmdline,
                       MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
