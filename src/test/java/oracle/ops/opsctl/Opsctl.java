package oracle.ops.opsctl;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Runs the tool as a user does, in a child JVM, on a copy of the sample cluster whose homes lie in
 * a folder of the test's.
 */
class Opsctl
{
  final Path m_state;
  final Path m_base;
  final Map<String, String> m_env = new HashMap<>();
  final List<String> m_jvmArgs = new ArrayList<>();
  String m_out;

  /**
   * settings: lines "key=value" that replace the sample's values.
   */
  Opsctl(Path dir, String... settings) throws IOException
  {
    m_base = Files.createDirectories(dir.resolve("base"));
    m_state = dir.resolve("cluster.properties");
    Files.writeString(m_state, Files.readString(Paths.get("stubs/cluster.properties")) +
                      "crs.home=" + Files.createDirectories(dir.resolve("grid")) + "\n" +
                      "oracle.base=" + m_base + "\n" + String.join("\n", settings) + "\n");
    m_env.put("CLUSTER_STATE", m_state.toString());
  }

  /**
   * Runs the tool's main with args; keeps stdout and stderr in m_out and returns the exit code.
   */
  int run(String... args) throws Exception
  {
    return runMain(OPSCTLDriver.class.getName(), args);
  }

  int runMain(String mainClass, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                                               "-cp", "target/classes:target/test-classes"));
    cmd.addAll(m_jvmArgs);
    cmd.add(mainClass);
    cmd.addAll(List.of(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    pb.environment().keySet().removeAll(List.of("SRVM_TRACE", "SRVCTL_MAX_FILE_COUNT", "TEST_ISDBHOME_ENV"));
    pb.environment().putAll(m_env);
    Process p = pb.start();
    m_out = new String(p.getInputStream().readAllBytes());
    return p.waitFor();
  }

  /**
   * A value of the state file as it is now.
   */
  String state(String key) throws IOException
  {
    Properties props = new Properties();
    try (Reader r = Files.newBufferedReader(m_state))
    {
      props.load(r);
    }
    return props.getProperty(key);
  }
}
