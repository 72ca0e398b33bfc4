// Stand-in for the cluster stack: lists the HTTPDs.
package oracle.cluster.httpd;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.ClusterState;
import oracle.cluster.util.NotExistsException;

public class HttpdFactory
{
  public static HttpdFactory getInstance()
  {
    return new HttpdFactory();
  }

  /** Every HTTPD (keys httpd.&lt;ordinal&gt;). */
  public List<Httpd> getHttpdResources() throws NotExistsException, SoftwareModuleException
  {
    return ClusterState.read(SoftwareModuleException::new).resources("httpd.", Httpd::new);
  }
}
