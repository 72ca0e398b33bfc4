/*
 * Groups network settings taken from command-line options into one mutable holder whose public
 * fields start as null or false until a caller sets them.
 */
package oracle.ops.opsctl;

import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * Internal structure used to hold network information
 */
class NetworkCliArgs {
  public DHCPServerType netTypeEnum = null;
  public IPAddressUtil.IPAddrType addressType = null;
  public GlobalNetworkClassification gnwcls = null;
  public boolean modifyNettype = false;

  public NetworkCliArgs() {
  }
}
