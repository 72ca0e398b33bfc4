// Stand-in for the cluster stack: the trace, to stdout or to a file.
package oracle.ops.mgmt.trace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Writes trace lines, each prefixed with the thread name and the time, while tracing is enabled
 * and the level is not 0: to the file given to enableLogging, else to stdout.
 */
public class Trace
{
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

  private static boolean m_enabled = false;
  private static int m_level = 1;
  private static String m_filePerm = null;
  private static PrintStream m_file = null;

  public static void out(String msg)
  {
    if (m_enabled && m_level > 0)
      ((m_file != null) ? m_file : System.out).println(
        "[" + Thread.currentThread().getName() + "] [" + LocalDateTime.now().format(TIME) + "] " + msg);
  }

  public static void out(String fmt, Object... args)
  {
    out(String.format(fmt, args));
  }

  /** Traces the throwable's message and stack trace. */
  public static void out(Throwable t)
  {
    StringWriter trace = new StringWriter();
    t.printStackTrace(new PrintWriter(trace));
    out(trace.toString().stripTrailing());
  }

  public static boolean isTraceEnabled()
  {
    return m_enabled;
  }

  public static void traceEnabled(boolean on)
  {
    m_enabled = on;
  }

  /** Level 0 silences out(); any other level lets every line through. */
  public static void setTraceLevel(int level)
  {
    m_level = level;
  }

  /** The stand-in has no native layer: ignored. */
  public static void JNITraceEnabled(boolean on)
  {
  }

  /** The stand-in has no native layer: ignored. */
  public static void nativeTraceEnabled(boolean on)
  {
  }

  /** Permissions, in octal like "640", for the trace file that enableLogging creates. */
  public static void setTraceFilePerm(String octal)
  {
    m_filePerm = octal;
  }

  public static void enableLogging(String file)
  {
    enableLogging(file, false);
  }

  /**
   * Sends the trace lines to file from now on, appending when append is true. A file it creates
   * gets the permissions last given to setTraceFilePerm.
   */
  public static void enableLogging(String file, boolean append)
  {
    Path path = Paths.get(file);
    boolean created = !Files.exists(path);
    try
    {
      m_file = new PrintStream(new FileOutputStream(file, append), true);
      if (created && m_filePerm != null)
        Files.setPosixFilePermissions(path, PosixFilePermissions.fromString(rwx(m_filePerm)));
    }
    catch (IOException e)
    {
      System.err.println("cannot trace to " + file + ": " + e.getMessage());
    }
  }

  /** Closes the trace file; later lines to it are dropped. */
  public static void close()
  {
    if (m_file != null)
      m_file.close();
  }

  /** "640" as "rw-r-----". */
  private static String rwx(String octal)
  {
    int mode = Integer.parseInt(octal, 8);
    StringBuilder rwx = new StringBuilder();
    for (int bit = 8; bit >= 0; bit--)
      rwx.append(((mode >> bit) & 1) != 0 ? "xwr".charAt(bit % 3) : '-');
    return rwx.toString();
  }
}
