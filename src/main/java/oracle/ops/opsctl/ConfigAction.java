package oracle.ops.opsctl;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Implements the config verb: config database.
 */
public class ConfigAction extends Action
{
  public ConfigAction(int noun,
                      CommandLineParser cmdline,
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   * A single-node home lists its databases as a cluster does.
   */
  public void executeSIHA() throws FrameworkException
  {
    executeDatabase();
  }

  /**
   * Lists the unique names of the configured databases, one a line.
   */
  public void executeDatabase() throws FrameworkException
  {
    try
    {
      for (Database db : DatabaseFactory.getInstance().getDatabases())
        Output.msg(db.getUserAssignedName());
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
}
