// Stand-in for the cluster stack: a relocation that could not be done.
package oracle.cluster.crs;

public class RelocateException extends Exception
{
  public RelocateException(String msg)
  {
    super(msg);
  }

  /**
   * True when some of the resources were relocated and only the others failed. The stand-in moves
   * one resource a call here (services and PDBs fail as DatabaseException), so never.
   */
  public boolean isWarn()
  {
    return false;
  }
}
