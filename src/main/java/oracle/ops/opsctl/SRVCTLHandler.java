package oracle.ops.opsctl;

import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * Handles SIGINT and SIGTERM while a command runs: OPSCTLDriver.ctrlCHandler stops the main
 * thread and calls back invokeCtrlCHandler, which ends the command.
 */
public class SRVCTLHandler implements Constants
{
  private static final String[] SIGNALS = {"INT", "TERM"};

  private SignalHandler[] m_prevHandlers = new SignalHandler[SIGNALS.length];
  private MessageBundle m_msgBndl = Output.bundle("Prko");

  public void registerInterruptHandler(CommandLineParser cmdline, Thread mainThread)
    throws InterruptHandlerException
  {
    // Signal handlers run in daemon threads, which die with the stopped main thread; the JVM
    // waits for this one until the interrupted command has ended.
    SignalHandler handler = sig ->
    {
      Thread ctrlC = new Thread(() -> new OPSCTLDriver().ctrlCHandler(cmdline, mainThread));
      ctrlC.setDaemon(false);
      ctrlC.start();
    };
    try
    {
      for (int i = 0; i < SIGNALS.length; i++)
        m_prevHandlers[i] = Signal.handle(new Signal(SIGNALS[i]), handler);
    }
    catch (IllegalArgumentException e)
    {
      throw new InterruptHandlerException(e.getMessage());
    }
  }

  /**
   * Puts back the handlers that were there before registerInterruptHandler.
   */
  public void unRegisterInterruptHandler() throws InterruptHandlerException
  {
    try
    {
      for (int i = 0; i < SIGNALS.length; i++)
        Signal.handle(new Signal(SIGNALS[i]), m_prevHandlers[i]);
    }
    catch (IllegalArgumentException e)
    {
      throw new InterruptHandlerException(e.getMessage());
    }
  }

  /**
   * Ends the interrupted command: says which, closes the trace, terminates the context and exits
   * with ERROR's code.
   */
  public void invokeCtrlCHandler(CommandLineParser cmdline) throws InterruptHandlerException
  {
    Output.msg(m_msgBndl.getMessage("2080", true,
        new Object[]{VERBS[cmdline.getVerb()], NOUNS[cmdline.getNoun() - NOUN_NONE]}));
    Trace.out("command interrupted");
    TraceLoggerFactory.getTraceLogger().close();
    try
    {
      SRVMContext.getInstance().term();
    }
    catch (SRVMContextException e)
    {
      throw new InterruptHandlerException(e.getMessage());
    }
    System.exit(OPSCTLDriver.ExitCode.getCode(OPSCTLDriver.ExitCode.ERROR));
  }
}
