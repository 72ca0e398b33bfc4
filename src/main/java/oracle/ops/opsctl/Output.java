package oracle.ops.opsctl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Prints the tool's messages, usage, command help and version. Help is built from the parser's
 * command table, so help and parsing never disagree.
 */
public class Output implements Constants
{
  /**
   * Help for every verb at once.
   */
  private static final int ALL_VERBS = -1;

  /**
   * The nouns a home other than the cluster-stack home offers.
   */
  private static final List<String> DB_HOME_NOUNS = List.of("database", "service", "pdb");

  private static MessageBundle m_msgBndl = bundle("Prko");
  private static boolean m_compatible = false;

  /**
   * The message bundle of that name, from this tool's resources.
   */
  static MessageBundle bundle(String name)
  {
    MessageBundle msgBndl = MessageBundle.getMessageBundle(name);
    msgBndl.setPackage("oracle.ops.opsctl.resources");
    return msgBndl;
  }

  private static String text(String id, Object... args)
  {
    return m_msgBndl.getMessage(id, false, args);
  }

  public static void msg(String text)
  {
    System.out.println(text);
  }

  /**
   * With compatible set, help shows each option with its alias too.
   */
  public static void setCompatible(boolean compatible)
  {
    m_compatible = compatible;
  }

  public static void usage()
  {
    msg(text("2010"));
    msg("    " + text("2011", words(VERBS)));
    msg("    " + text("2012", words(NOUNS)));
    msg(text("2013"));
    msg(text("2014"));
  }

  private static String words(String[] words)
  {
    return Arrays.stream(words).filter(Objects::nonNull).collect(Collectors.joining("|"));
  }

  public static void version() throws FrameworkException
  {
    msg(text("2030", installedVersion(false)));
  }

  public static void fullVersion() throws FrameworkException
  {
    msg(text("2030", installedVersion(true)));
  }

  /**
   * Prints the bare version string and returns it.
   */
  public static String getVersionString() throws FrameworkException
  {
    String version = installedVersion(false);
    msg(version);
    return version;
  }

  private static String installedVersion(boolean full) throws FrameworkException
  {
    try
    {
      return full ? new Version().getFullVersion() : new Version().getVersion();
    }
    catch (ClusterException e)
    {
      throw new FrameworkException(e);
    }
  }

  public static void srvctl_syntax()
  {
    help(ALL_VERBS, NOUN_NONE, false, true);
  }

  public static void srvctl_syntax_db()
  {
    help(ALL_VERBS, NOUN_NONE, true, true);
  }

  public static void srvctl_syntaxSI()
  {
    help(ALL_VERBS, NOUN_NONE, false, false);
  }

  public static void srvctl_syntaxSI_db()
  {
    help(ALL_VERBS, NOUN_NONE, true, false);
  }

  public static void syntax(int verb)
  {
    help(verb, NOUN_NONE, false, true);
  }

  public static void syntax(int verb, int noun)
  {
    help(verb, noun, false, true);
  }

  public static void syntaxDB(int verb)
  {
    help(verb, NOUN_NONE, true, true);
  }

  public static void syntaxDB(int verb, int noun)
  {
    help(verb, noun, true, true);
  }

  public static void syntaxSI(int verb)
  {
    help(verb, NOUN_NONE, false, false);
  }

  public static void syntaxSI(int verb, int noun)
  {
    help(verb, noun, false, false);
  }

  public static void syntaxSIDB(int verb)
  {
    help(verb, NOUN_NONE, true, false);
  }

  public static void syntaxSIDB(int verb, int noun)
  {
    help(verb, noun, true, false);
  }

  /**
   * Prints the synopsis of each command of verb (and of noun, when one is given) that this kind of
   * home offers: a database home only the database-home nouns, a single-node home no relocate
   * commands. For one noun each option follows. With nothing to show, the usage.
   */
  private static void help(int verb, int noun, boolean dbHome, boolean cluster)
  {
    boolean shown = false;
    for (String[] cmd : CommandLineParser.COMMANDS)
    {
      if ((verb != ALL_VERBS && !cmd[0].equals(VERBS[verb])) ||
          (noun != NOUN_NONE && !cmd[1].equals(NOUNS[noun - NOUN_NONE])) ||
          (dbHome && !DB_HOME_NOUNS.contains(cmd[1])) ||
          (!cluster && cmd[0].equals(VERBS[VERB_RELOCATE])))
        continue;
      shown = true;
      StringBuilder synopsis = new StringBuilder("opsctl " + cmd[0] + " " + cmd[1]);
      String group = null;
      for (String token : CommandLineParser.tokens(cmd))
      {
        String opt = optText(CommandLineParser.opt(token));
        if (token.startsWith("+"))
          group = (group == null) ? opt : group + " | " + opt;
        else
          synopsis.append(token.startsWith("*") ? " " + opt : " [" + opt + "]");
      }
      msg(text("2020", synopsis + ((group == null) ? "" : " {" + group + "}")));
      if (noun == NOUN_NONE)
        continue;
      for (String token : CommandLineParser.tokens(cmd))
      {
        String mark = token.startsWith("*") ? text("2021") : token.startsWith("+") ? text("2022") : "";
        msg(String.format("    %-36s %s", optText(CommandLineParser.opt(token)), mark).stripTrailing());
      }
    }
    if (!shown)
      usage();
  }

  private static String optText(OptEnum opt)
  {
    return (m_compatible ? opt.getKeywordAliasOpt() : opt.getKeywordOpt()) +
           (CommandLineParser.FLAGS.contains(opt) ? "" : " <" + opt.getKeyword() + ">");
  }
}
