package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sun.misc.Signal;

class SRVCTLHandlerTest
{
  @TempDir
  Path m_dir;

  /**
   * Parses the command of args and registers the handler on the main thread as OPSCTLDriver.main
   * does, then raises SIGINT while the command would run.
   */
  public static void main(String[] args) throws Exception
  {
    CommandLineParser cmdline = new CommandLineParser(Output.bundle("Prko"));
    cmdline.parse(args);
    new SRVCTLHandler().registerInterruptHandler(cmdline, Thread.currentThread());
    Signal.raise(new Signal("INT"));
    Thread.sleep(60000);
    System.exit(0);
  }

  @Test
  void sigintEndsTheCommand() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(1, opsctl.runMain(SRVCTLHandlerTest.class.getName(), "relocate", "vip", "-vip", "node1-vip"),
                 opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith("PRKO-2080 : The command \"relocate vip\" was interrupted"), opsctl.m_out);
  }
}
