// Stand-in for the cluster stack: the one state file of the stand-in cluster, named by CLUSTER_STATE.
package oracle.cluster.util;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.function.BiFunction;
import java.util.function.Function;

import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.RelocateException;

/**
 * Holds the stand-in cluster: reads it from the file that CLUSTER_STATE names and writes every
 * change back to that file. It also holds the relocate rules ({@link #move}, {@link #moveAll}):
 * a resource's key lists the nodes it runs on now.
 */
public final class ClusterState
{
  public static final String ENV = "CLUSTER_STATE";

  private final Path m_file;
  private final Properties m_props = new Properties();

  private ClusterState(Path file) throws IOException
  {
    m_file = file;
    try (Reader r = Files.newBufferedReader(file))
    {
      m_props.load(r);
    }
  }

  /**
   * Reads the state file. Unset or unreadable: IOException saying the stack is unreachable.
   */
  public static ClusterState read() throws IOException
  {
    String file = System.getenv(ENV);
    if (file == null || file.isEmpty())
      throw new IOException("cluster stack unreachable: " + ENV + " is not set");
    try
    {
      return new ClusterState(Paths.get(file));
    }
    catch (IOException e)
    {
      throw new IOException("cluster stack unreachable: cannot read " + file + ": " + e.getMessage(), e);
    }
  }

  /** As read(), the failure given to err as the exception to throw. */
  public static <E extends Exception> ClusterState read(Function<String, E> err) throws E
  {
    try
    {
      return read();
    }
    catch (IOException e)
    {
      throw err.apply(e.getMessage());
    }
  }

  /**
   * The value of key in the state as it is now; null when unset and not required. An unreachable
   * state, or a required key unset, throws what err makes of the reason.
   */
  public static <E extends Exception> String value(String key, boolean required, Function<String, E> err)
    throws E
  {
    String val = read(err).get(key);
    if (val == null && required)
      throw err.apply(key + " is not set in the cluster state");
    return val;
  }

  /** The value of key, or null. */
  public String get(String key)
  {
    String val = m_props.getProperty(key);
    return (val == null) ? null : val.trim();
  }

  /** A comma list as a list; an unset or empty key gives an empty list. */
  public List<String> getList(String key)
  {
    String val = get(key);
    List<String> list = new ArrayList<>();
    if (val != null && !val.isEmpty())
      for (String s : Arrays.asList(val.split(",")))
        list.add(s.trim());
    return list;
  }

  /** A resource made by make(state, n) for each key prefix + n (n without a dot), sorted by n. */
  public <R> List<R> resources(String prefix, BiFunction<ClusterState, String, R> make)
  {
    List<R> list = new ArrayList<>();
    for (String key : new TreeSet<>(m_props.stringPropertyNames()))
      if (key.startsWith(prefix) && key.indexOf('.', prefix.length()) < 0)
        list.add(make.apply(this, key.substring(prefix.length())));
    return list;
  }

  public void set(String key, String value)
  {
    m_props.setProperty(key, value);
  }

  public void setList(String key, List<String> values)
  {
    set(key, String.join(",", values));
  }

  /**
   * Writes the state back, keeping the file's lines and order; only the values change.
   */
  public void write() throws IOException
  {
    List<String> out = new ArrayList<>();
    for (String line : Files.readAllLines(m_file))
    {
      int eq = line.indexOf('=');
      String key = (eq < 0 || line.trim().startsWith("#")) ? null : line.substring(0, eq).trim();
      out.add(key != null && m_props.containsKey(key) ? key + "=" + m_props.getProperty(key) : line);
    }
    Files.write(m_file, out);
  }

  /** As write(), the failure given to err as the exception to throw. */
  public <E extends Exception> void write(Function<String, E> err) throws E
  {
    try
    {
      write();
    }
    catch (IOException e)
    {
      throw err.apply("cannot write the cluster state: " + e.getMessage());
    }
  }

  /**
   * The relocate rule: moves what (the resource whose nodes key lists) off node from (null: the
   * first node it runs on) to node to, one of candidates that does not run it (null: the first
   * such candidate). Changes this state only; returns {from, to}.
   */
  public String[] move(String key, String what, String from, String to, List<String> candidates)
    throws NotRunningException, RelocateException
  {
    List<String> running = getList(key);
    String src = (from == null && !running.isEmpty()) ? running.get(0) : from;
    if (!running.contains(src))
      throw new NotRunningException(what + " is not running" + (from == null ? "" : " on node " + from));
    if (running.contains(to))
      throw new RelocateException(what + " is already running on node " + to);
    if (to != null && !candidates.contains(to))
      throw new RelocateException(what + " cannot run on node " + to);
    String dest = (to != null) ? to : candidates.stream().filter(n -> !running.contains(n)).findFirst()
      .orElseThrow(() -> new RelocateException("no node left to relocate " + what + " to"));
    running.set(running.indexOf(src), dest);
    setList(key, running);
    return new String[] { src, dest };
  }

  /**
   * The rule for several resources (of this state) at once: moves each as move() does and writes
   * the state. Any not moved (or none to move): what err makes of the reasons. A listener, when
   * given, is told each step.
   */
  public <E extends Exception> void moveAll(List<? extends Resource<E>> list, String from, String to,
                                            VerboseListener listener, Function<String, E> err)
    throws E
  {
    List<String> reasons = new ArrayList<>();
    for (Resource<E> res : list)
    {
      try
      {
        String[] move = res.move(from, to);
        if (listener != null)
        {
          listener.step("stopping " + res + " on node " + move[0]);
          listener.step("starting " + res + " on node " + move[1]);
        }
      }
      catch (NotRunningException | RelocateException e)
      {
        reasons.add(e.getMessage());
      }
    }
    write(err);
    if (list.isEmpty())
      throw err.apply("nothing to relocate from node " + from);
    if (!reasons.isEmpty())
      throw err.apply(String.join("\n", reasons));
  }
}
