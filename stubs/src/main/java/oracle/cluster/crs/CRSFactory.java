// Stand-in for the cluster stack: the client of the cluster stack.
package oracle.cluster.crs;

public class CRSFactory
{
  public enum CRSCacheMode
  {
    Local, None
  }

  private static final CRSFactory INSTANCE = new CRSFactory();

  private CRSFactory()
  {
  }

  public static CRSFactory getInstance() throws CRSException
  {
    return INSTANCE;
  }

  /** The stand-in has no cache: does nothing. */
  public void setCrsCacheMode(CRSCacheMode mode) throws CRSException
  {
  }
}
