/*
 * Checks where the trace of a run goes. A relocate leaves one log file under oracle.base in
 * crsdata/node1/srvctl/<user>, with fixed permissions and name shape. Old files are pruned at
 * SRVCTL_MAX_FILE_COUNT, and a query leaves no trace directory. SRVM_TRACE sends the trace to
 * stdout, or to the file named by the srvm.srvctl.tracefile system property.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Where the trace of a run goes.
 */
class TraceTest
{
  @TempDir
  Path m_dir;

  private static final String[] RELOCATE = {"relocate", "vip", "-vip", "node1-vip", "-node", "node2"};

  /**
   * m_base is the folder Opsctl writes into the state as oracle.base.
   */
  private Path userDir(Opsctl opsctl)
  {
    return opsctl.m_base.resolve(Path.of("crsdata", "node1", "srvctl", System.getProperty("user.name")));
  }

  private static List<Path> list(Path dir) throws Exception
  {
    try (Stream<Path> files = Files.list(dir))
    {
      return files.collect(Collectors.toList());
    }
  }

  private static int mode(Path path) throws Exception
  {
    // The unix:mode attribute also carries file-type bits; & 07777 keeps only the permission,
    // setuid, setgid and sticky bits.
    return (Integer)Files.getAttribute(path, "unix:mode") & 07777;
  }

  @Test
  void relocateLeavesOneTraceFile() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run(RELOCATE), opsctl.m_out);
    List<Path> files = list(userDir(opsctl));
    assertEquals(1, files.size());
    Path file = files.get(0);
    // Name shape: srvctl_, a four-digit field, five dash-led two-digit fields, a dot and three
    // digits, an underscore and a number, then .log.
    assertTrue(file.getFileName().toString().matches("srvctl_\\d{4}(-\\d\\d){5}\\.\\d{3}_\\d+\\.log"), file.toString());
    // 01777 is rwx for all with the sticky bit; the user's own folder is 0700 and the log 0640.
    assertEquals(01777, mode(userDir(opsctl).getParent()));
    assertEquals(0700, mode(userDir(opsctl)));
    assertEquals(0640, mode(file));
    String trace = Files.readString(file);
    assertTrue(trace.contains("Current Process ID: ") && trace.contains("verb=5 noun=107"), trace);
  }

  @Test
  void theOldestFileGoesAtTheLimit() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    // A modification time of epoch 0 makes this file the oldest.
    Path old = Files.createDirectories(userDir(opsctl)).resolve("srvctl_old.log");
    Files.writeString(old, "old");
    Files.setLastModifiedTime(old, FileTime.fromMillis(0));
    opsctl.m_env.put("SRVCTL_MAX_FILE_COUNT", "2");
    assertEquals(0, opsctl.run(RELOCATE), opsctl.m_out);
    List<Path> files = list(userDir(opsctl));
    // The limit is 2: the old file plus the new one reach it, so the old file goes and only the
    // new trace stays.
    assertEquals(1, files.size());
    assertFalse(files.contains(old));
  }

  @Test
  void queryLeavesNoTraceFile() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run("config"), opsctl.m_out);
    assertFalse(Files.exists(opsctl.m_base.resolve("crsdata")));
  }

  @Test
  void srvmTraceGoesToStdoutOrTheFileGiven() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    opsctl.m_env.put("SRVM_TRACE", "true");
    assertEquals(0, opsctl.run(RELOCATE), opsctl.m_out);
    // With SRVM_TRACE=true and no trace file named, the argument trace shows up in the captured
    // output.
    assertTrue(opsctl.m_out.contains("SRVCTL arguments: args[0]=relocate"), opsctl.m_out);

    File file = m_dir.resolve("my.trc").toFile();
    opsctl = new Opsctl(m_dir);
    opsctl.m_env.put("SRVM_TRACE", "true");
    // With the property set, the trace goes only to that file, nothing is printed, and no crsdata
    // folder is made.
    opsctl.m_jvmArgs.add("-Dsrvm.srvctl.tracefile=" + file);
    assertEquals(0, opsctl.run(RELOCATE), opsctl.m_out);
    assertFalse(opsctl.m_out.contains("SRVCTL arguments"), opsctl.m_out);
    assertTrue(Files.readString(file.toPath()).contains("SRVCTL arguments: args[0]=relocate"));
    assertFalse(Files.exists(opsctl.m_base.resolve("crsdata")));

    opsctl = new Opsctl(m_dir);
    // With SRVM_TRACE=false, the run prints nothing and makes no trace folder.
    opsctl.m_env.put("SRVM_TRACE", "false");
    assertEquals(0, opsctl.run(RELOCATE), opsctl.m_out);
    assertEquals("", opsctl.m_out);
    assertFalse(Files.exists(opsctl.m_base.resolve("crsdata")));
  }
}
