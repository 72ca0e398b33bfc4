// Stand-in for the cluster stack: a SCAN listener, known by network and ordinal.
package oracle.cluster.scan;

import oracle.cluster.util.ClusterState;
import oracle.cluster.util.SimpleResource;

public class ScanListener extends SimpleResource<ScanListenerException>
{
  ScanListener(ClusterState state, int netnum, int ordinal)
  {
    super(state, "scanlistener." + netnum + "." + ordinal, "SCAN listener " + ordinal + " of network " + netnum,
          ScanListenerException::new);
  }
}
