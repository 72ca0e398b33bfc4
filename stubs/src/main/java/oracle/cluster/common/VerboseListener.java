// Stand-in for the cluster stack: receives the steps of a relocation that is waited for.
package oracle.cluster.common;

public class VerboseListener
{
  /** Prints one step to stdout. */
  public void step(String msg)
  {
    System.out.println(msg);
  }
}
