/*
 * Tests for the command-line parser. Most tests build a fresh parser over the "Prko" message
 * bundle and feed it the words, then check the verb, the noun, option values looked up by letter
 * or by OptEnum, and the option count. Refused input must throw CommandLineException whose message
 * starts with the expected code and whose exit code is 1. The last test runs the whole tool in a
 * child JVM through Opsctl to see how a parse error is printed.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CommandLineParserTest
{
  /**
   * A new parser for each call, so no verb, noun or option carries over from an earlier parse.
   */
  private static CommandLineParser parse(String... args) throws FrameworkException
  {
    CommandLineParser cmdline = new CommandLineParser(Output.bundle("Prko"));
    cmdline.parse(args);
    return cmdline;
  }

  @Test
  void keywordAndAliasFormsResolveInTheirCommand() throws Exception
  {
    // Five options are given (-db, -s, -i, -targetnode, -f), so countOptions counts options and
    // not argument words.
    CommandLineParser cmdline = parse("relocate", "service", "-db", "orcl", "-s", "sales",
                                      "-i", "orcl1", "-targetnode", "node2", "-f");
    assertEquals(Constants.VERB_RELOCATE, cmdline.getVerb());
    assertEquals(Constants.NOUN_SERVICE, cmdline.getNoun());
    assertEquals("orcl", cmdline.getOptionVal('d'));
    assertEquals("sales", cmdline.getOptionVal(OptEnum.SERVICE_NAME));
    assertEquals("orcl1", cmdline.getOptionVal(OptEnum.OLD_INST));
    assertEquals("node2", cmdline.getOptionVal('n'));
    assertTrue(cmdline.isOptionSet(OptEnum.FORCE));
    assertEquals(5, cmdline.countOptions());

    // In relocate scan the same -i resolves to SCANNUMBER instead of OLD_INST, so a one-letter
    // alias is resolved within the parsed command.
    cmdline = parse("relocate", "scan", "-i", "2");
    assertEquals("2", cmdline.getOptionVal(OptEnum.SCANNUMBER));
    assertEquals("2", cmdline.getOptionVal('i'));
  }

  @Test
  void helpNeedsNoRequiredOption() throws Exception
  {
    // Without -h, relocate vip lacking -vip is refused (the PRKO-2006 row below); -h lets parse
    // succeed anyway.
    assertTrue(parse("relocate", "vip", "-h").isOptionSet('h'));
  }

  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "foo                                  | PRKO-2002",
    "relocate foo                         | PRKO-2003",
    "enable vip -vip v1                   | PRKO-2004",
    "relocate vip -VIP v1                 | PRKO-2001",
    "relocate vip -vip                    | PRKO-2005",
    "relocate vip -vip -node node2        | PRKO-2005",
    "relocate vip -node node2             | PRKO-2006",
    "relocate service -db orcl            | PRKO-2007"
  })
  void refused(String args, String message)
  {
    // Arguments are split on single spaces; every refusal, whatever its code, carries exit code 1.
    CommandLineException e = assertThrows(CommandLineException.class, () -> parse(args.split(" ")));
    assertTrue(e.getMessage().startsWith(message), e.getMessage());
    assertEquals(1, e.getExitCode());
  }

  @Test
  void theToolPrintsAParseErrorAndExits1(@TempDir Path dir) throws Exception
  {
    // m_out holds stdout and stderr together, so the whole output must be the message and one
    // newline.
    Opsctl opsctl = new Opsctl(dir);
    assertEquals(1, opsctl.run("relocate", "foo"));
    assertEquals("PRKO-2003 : Unknown object: foo\n", opsctl.m_out);
  }
}
