/*
 * Checks usage, help and version text as printed by the tool in a child JVM, always with exit 0.
 * synopses picks the per-command usage lines so their count can be compared with
 * CommandLineParser.COMMANDS. The environment variable TEST_ISDBHOME_ENV and the state setting
 * cluster=false change which commands the help shows.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Usage, help and version as a user sees them.
 */
class OutputTest
{
  @TempDir
  Path m_dir;

  /**
   * Drops the general line, whose text holds "<command>", so only one line per command is counted.
   */
  private static List<String> synopses(String out)
  {
    return out.lines().filter(l -> l.startsWith("Usage: opsctl ") && !l.contains("<command>"))
              .collect(Collectors.toList());
  }

  @Test
  void noArgumentsPrintsUsage() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run(), opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith("Usage: opsctl <command> <object> [<options>]"), opsctl.m_out);
    assertTrue(opsctl.m_out.contains("enable|disable|start|stop|relocate"), opsctl.m_out);
  }

  @Test
  void verboseSyntaxListsEveryCommand() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run("-H"), opsctl.m_out);
    // -H prints exactly one synopsis per COMMANDS entry.
    assertEquals(CommandLineParser.COMMANDS.length, synopses(opsctl.m_out).size(), opsctl.m_out);
    assertTrue(opsctl.m_out.contains("Usage: opsctl relocate service -db <db> [-service <service>]"), opsctl.m_out);
    assertTrue(opsctl.m_out.contains("{-oldinst <oldinst> | -currentnode <currentnode>}"), opsctl.m_out);
  }

  @Test
  void verbHelpListsItsCommands() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run("relocate", "-h"), opsctl.m_out);
    List<String> lines = synopses(opsctl.m_out);
    // All but one entry is a relocate command; the one left out is config database (see the
    // home-kind test).
    assertEquals(CommandLineParser.COMMANDS.length - 1, lines.size(), opsctl.m_out);
    assertTrue(lines.stream().allMatch(l -> l.startsWith("Usage: opsctl relocate ")), opsctl.m_out);
  }

  @Test
  void commandHelpListsEveryOption() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run("relocate", "service", "-h", "-compatible"), opsctl.m_out);
    // The loop expects each option of COMMANDS[3] in the relocate service help, so that entry must
    // be the relocate service command. Each option must start a line indented by four spaces in
    // its keyword-and-alias form, for example "-db(d)".
    for (String token : CommandLineParser.tokens(CommandLineParser.COMMANDS[3]))
    {
      OptEnum opt = CommandLineParser.opt(token);
      assertTrue(opsctl.m_out.contains("\n    " + opt.getKeywordAliasOpt()), opt + "\n" + opsctl.m_out);
    }
    assertTrue(opsctl.m_out.contains("-db(d) <db>") && opsctl.m_out.contains("(required)"), opsctl.m_out);
  }

  @Test
  void homeKindLimitsTheHelp() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    opsctl.m_env.put("TEST_ISDBHOME_ENV", "true");
    assertEquals(0, opsctl.run("-H"), opsctl.m_out);
    // split(" -")[0] cuts each synopsis before its first option, so "Usage: opsctl relocate
    // service -db <db> ..." becomes "Usage: opsctl relocate service".
    assertEquals(List.of("Usage: opsctl config database", "Usage: opsctl relocate service",
                         "Usage: opsctl relocate pdb"),
                 synopses(opsctl.m_out).stream().map(l -> l.split(" -")[0]).collect(Collectors.toList()));

    // With cluster=false, relocate -h falls back to the general usage instead of the relocate
    // synopses.
    opsctl = new Opsctl(m_dir, "cluster=false");
    assertEquals(0, opsctl.run("relocate", "-h"), opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith("Usage: opsctl <command>"), opsctl.m_out);
  }

  @Test
  void versionForms() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    // A verb before -version prints the same text as -version alone; -V -S prints the bare number
    // without the prefix.
    assertEquals(0, opsctl.run("-version"), opsctl.m_out);
    assertEquals("opsctl version: 23.0.0.0.0\n", opsctl.m_out);
    assertEquals(0, opsctl.run("-fullversion"), opsctl.m_out);
    assertEquals("opsctl version: 23.4.0.24.05\n", opsctl.m_out);
    assertEquals(0, opsctl.run("config", "-version"), opsctl.m_out);
    assertEquals("opsctl version: 23.0.0.0.0\n", opsctl.m_out);
    assertEquals(0, opsctl.run("-V", "-S"), opsctl.m_out);
    assertEquals("23.0.0.0.0\n", opsctl.m_out);
  }
}
