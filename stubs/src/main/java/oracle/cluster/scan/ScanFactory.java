// Stand-in for the cluster stack: looks up the SCAN VIPs and listeners.
package oracle.cluster.scan;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.Resource;

public class ScanFactory
{
  public static ScanFactory getInstance()
  {
    return new ScanFactory();
  }

  public ScanVIP getScanVIP(int netnum, int ordinal) throws NotExistsException, ScanVIPException
  {
    return Resource.known(new ScanVIP(ClusterState.read(ScanVIPException::new), netnum, ordinal));
  }

  public ScanListener getScanListener(int netnum, int ordinal)
    throws NotExistsException, ScanListenerException
  {
    return Resource.known(new ScanListener(ClusterState.read(ScanListenerException::new), netnum, ordinal));
  }
}
