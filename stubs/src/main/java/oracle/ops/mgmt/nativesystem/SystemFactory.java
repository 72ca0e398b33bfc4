// Stand-in for the cluster stack: gives the operating system of this host.
package oracle.ops.mgmt.nativesystem;

import java.io.File;

public class SystemFactory
{
  /** A UnixSystem where paths are separated by '/', else a plain NativeSystem. */
  public NativeSystem CreateSystem()
  {
    return (File.separatorChar == '/') ? new UnixSystem() : new NativeSystem();
  }
}
