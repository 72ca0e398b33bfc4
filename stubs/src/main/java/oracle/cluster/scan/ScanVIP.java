// Stand-in for the cluster stack: a SCAN VIP, known by network and ordinal.
package oracle.cluster.scan;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.SimpleResource;

public class ScanVIP extends SimpleResource<ScanVIPException>
{
  ScanVIP(ClusterState state, int netnum, int ordinal)
  {
    super(state, "scanvip." + netnum + "." + ordinal, "SCAN VIP " + ordinal + " of network " + netnum,
          ScanVIPException::new);
  }
}
