// Stand-in for the cluster stack: the kinds of database.
package oracle.cluster.database;

public enum DatabaseType
{
  SIDB, RACOneNode, RAC
}
