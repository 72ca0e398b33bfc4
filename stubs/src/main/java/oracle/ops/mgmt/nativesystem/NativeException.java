// Stand-in for the cluster stack: failure of an operating-system call.
package oracle.ops.mgmt.nativesystem;

public class NativeException extends Exception
{
  public NativeException(String msg)
  {
    super(msg);
  }
}
