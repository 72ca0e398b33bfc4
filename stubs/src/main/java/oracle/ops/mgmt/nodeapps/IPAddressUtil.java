// Stand-in for the cluster stack: IP address kinds.
package oracle.ops.mgmt.nodeapps;

public class IPAddressUtil
{
  public enum IPAddrType
  {
    IPv4, IPv6
  }
}
