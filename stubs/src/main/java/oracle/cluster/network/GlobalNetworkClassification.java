// Stand-in for the cluster stack: what a network is used for.
package oracle.cluster.network;

public enum GlobalNetworkClassification
{
  PUBLIC, PRIVATE
}
