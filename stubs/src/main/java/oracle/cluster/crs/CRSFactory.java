// Stand-in for the cluster stack: the client of the cluster stack.
package oracle.cluster.crs;

public class CRSFactory
{
  public enum CRSCacheMode
  {
    Local, None
  }

  private static final CRSFactory INSTANCE = new CRSFactory();

  private CRSCacheMode m_cacheMode = CRSCacheMode.None;

  private CRSFactory()
  {
  }

  public static CRSFactory getInstance() throws CRSException
  {
    return INSTANCE;
  }

  /** Keeps the mode; the stand-in has no cache. */
  public void setCrsCacheMode(CRSCacheMode mode) throws CRSException
  {
    m_cacheMode = mode;
  }
}
