// Stand-in for the cluster stack: the client context, set up once per run.
package oracle.cluster.util;

/**
 * The stand-in keeps no client context: init and term do nothing.
 */
public class SRVMContext
{
  private static final SRVMContext INSTANCE = new SRVMContext();

  private SRVMContext()
  {
  }

  public static SRVMContext getInstance() throws SRVMContextException
  {
    return INSTANCE;
  }

  public void init() throws SRVMContextException
  {
  }

  public void init(boolean adrOn) throws SRVMContextException
  {
  }

  public void term() throws SRVMContextException
  {
  }
}
