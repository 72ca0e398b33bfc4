package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the import verb; it offers no command yet.
 */
public class ImportAction extends Action
{
  public ImportAction(int noun,
                      CommandLineParser cmdline,
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
