package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the export verb; it offers no command yet.
 */
public class ExportAction extends Action
{
  public ExportAction(int noun,
                      CommandLineParser cmdline,
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
}
