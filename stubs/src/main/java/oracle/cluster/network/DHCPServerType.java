// Stand-in for the cluster stack: how a network gets its addresses.
package oracle.cluster.network;

public enum DHCPServerType
{
  STATIC, DHCP
}
