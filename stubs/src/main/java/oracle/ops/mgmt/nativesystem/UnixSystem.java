// Stand-in for the cluster stack: a Unix operating system.
package oracle.ops.mgmt.nativesystem;

import java.io.IOException;

public class UnixSystem extends NativeSystem
{
  /** Sets the sticky bit of dir with chmod +t. */
  public void setStickyBit(String dir) throws NativeException
  {
    try
    {
      int rc = new ProcessBuilder("chmod", "+t", dir).redirectErrorStream(true)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
      if (rc != 0)
        throw new NativeException("chmod +t " + dir + " exited with " + rc);
    }
    catch (IOException | InterruptedException e)
    {
      throw new NativeException("chmod +t " + dir + ": " + e);
    }
  }
}
