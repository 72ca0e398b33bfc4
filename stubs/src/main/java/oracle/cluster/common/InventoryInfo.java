// Stand-in for the cluster stack: the inventory of the homes on this host.
package oracle.cluster.common;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Reads the inventory file at loc: a properties file of lines "<home path>=<home name>".
 */
public class InventoryInfo
{
  private final Properties m_homes = new Properties();

  public InventoryInfo(String loc) throws ClusterException
  {
    try (Reader r = Files.newBufferedReader(Paths.get(loc)))
    {
      m_homes.load(r);
    }
    catch (IOException e)
    {
      throw new ClusterException("cannot read the inventory " + loc + ": " + e);
    }
  }

  /** The name of the home at path home, or null when the inventory does not list it. */
  public String getHomeNameForOHomePath(String home)
  {
    return m_homes.getProperty(home);
  }
}
