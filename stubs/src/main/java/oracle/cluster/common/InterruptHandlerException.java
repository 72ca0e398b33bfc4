// Stand-in for the cluster stack: failure of the interrupt handler.
package oracle.cluster.common;

public class InterruptHandlerException extends Exception
{
  public InterruptHandlerException(String msg)
  {
    super(msg);
  }
}
