package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Parses "<verb> [<noun>] [<options>]" against the command table. An option is resolved by its
 * keyword or alias among the options of the command given only, because both repeat in OptEnum.
 */
public class CommandLineParser implements Constants
{
  /**
   * The commands: verb, noun and the options that the command takes. "*" marks a required option,
   * "+" an option of the group of which one is required.
   */
  static final String[][] COMMANDS = {
    {"config",   "database",      ""},
    {"relocate", "asm",           "*CURRENT_NODE TARGET_NODE FORCE"},
    {"relocate", "ioserver",      "*CURRENT_NODE TARGET_NODE"},
    {"relocate", "service",       "*DB_D SERVICE_NAME +OLD_INST +CURRENT_NODE NEW_INST TARGET_NODE " +
                                  "PDB DRAIN_TIMEOUT STOPOPTION_O WAIT VERBOSE FORCE PQ NOREPLAY EVAL"},
    {"relocate", "pdb",           "*DB_D PDB *CURRENT_NODE TARGET_NODE DRAIN_TIMEOUT STOPOPTION_O"},
    {"relocate", "vip",           "*VIP NODE_N FORCE VERBOSE"},
    {"relocate", "havip",         "*ID NODE_N FORCE"},
    {"relocate", "scan",          "*SCANNUMBER NETNUM NODE_N"},
    {"relocate", "scan_listener", "*SCANNUMBER NETNUM NODE_N"},
    {"relocate", "cdp",           "CDPNUMBER NODE_N FORCE"},
    {"relocate", "cdpproxy",      "CLIENT_TYPE CLIENT_NAME NODE_N FORCE"},
    {"relocate", "httpd",         "HTTPDNUMBER NODE_N FORCE"},
    {"relocate", "rhpserver",     "NODE_N"},
    {"relocate", "rhpclient",     "NODE_N"},
    {"relocate", "cvu",           "NODE_N"},
    {"relocate", "gns",           "NODE_N VERBOSE"},
    {"relocate", "filesystem",    "*DEVICE NODE_N VERBOSE FORCE ACFSR"},
    {"relocate", "kvm",           "*NAME NODE_N SRCNODE"}
  };

  /**
   * Options that every command takes.
   */
  static final List<OptEnum> GLOBAL_OPTS = List.of(OptEnum.HELP, OptEnum.HELP_H, OptEnum.VERSION,
      OptEnum.FULLVERSION, OptEnum.COMPATIBLE, OptEnum.INNER);

  /**
   * Options that take no value.
   */
  static final EnumSet<OptEnum> FLAGS = EnumSet.of(OptEnum.FORCE, OptEnum.VERBOSE, OptEnum.PQ,
      OptEnum.NOREPLAY, OptEnum.EVAL, OptEnum.ACFSR, OptEnum.HELP, OptEnum.HELP_H,
      OptEnum.VERSION, OptEnum.FULLVERSION, OptEnum.COMPATIBLE, OptEnum.INNER);

  private static boolean m_versionSet = false;
  private static boolean m_fullVersionSet = false;

  private MessageBundle m_msgBndl;
  private int m_verb = VERB_NONE;
  private int m_noun = NOUN_NONE;
  private Map<OptEnum, String> m_options = new LinkedHashMap<>();

  public CommandLineParser(MessageBundle msgBndl)
  {
    m_msgBndl = msgBndl;
  }

  /**
   * The option tokens of a command of COMMANDS, each with its "*" or "+" mark.
   */
  static List<String> tokens(String[] cmd)
  {
    return cmd[2].isEmpty() ? List.of() : Arrays.asList(cmd[2].split(" "));
  }

  static OptEnum opt(String token)
  {
    return OptEnum.valueOf(token.replaceFirst("^[*+]", ""));
  }

  /**
   * A command line of only -version (-V) or only -fullversion is answered here.
   */
  public void parse(String[] args) throws FrameworkException
  {
    if (args.length == 1 && (args[0].equals(OptEnum.VERSION.getKeywordOpt()) ||
                             args[0].equals(OptEnum.VERSION.getAliasOpt())))
    {
      Output.version();
      m_versionSet = true;
      return;
    }
    if (args.length == 1 && args[0].equals(OptEnum.FULLVERSION.getKeywordOpt()))
    {
      Output.fullVersion();
      m_fullVersionSet = true;
      return;
    }

    int i = 0;
    String[] command = {null, null, ""};
    if (i < args.length && !args[i].startsWith("-"))
    {
      m_verb = Arrays.asList(VERBS).indexOf(args[i]);
      if (m_verb < 0)
        throw new CommandLineException(m_msgBndl.getMessage("2002", true, new Object[]{args[i]}));
      i++;
      if (i < args.length && !args[i].startsWith("-"))
      {
        int noun = Arrays.asList(NOUNS).indexOf(args[i]);
        if (noun < 0)
          throw new CommandLineException(m_msgBndl.getMessage("2003", true, new Object[]{args[i]}));
        m_noun = NOUN_NONE + noun;
        command = Arrays.stream(COMMANDS).filter(c -> c[0].equals(args[0]) && c[1].equals(args[1]))
                        .findFirst().orElseThrow(() -> new CommandLineException(
                            m_msgBndl.getMessage("2004", true, new Object[]{args[0], args[1]})));
        i++;
      }
    }
    Trace.out("verb=" + m_verb + " noun=" + m_noun);

    List<OptEnum> allowed = new ArrayList<>(GLOBAL_OPTS);
    for (String token : tokens(command))
      allowed.add(opt(token));
    for (; i < args.length; i++)
    {
      OptEnum opt = lookup(allowed, args[i]);
      if (opt == null)
        throw new CommandLineException(m_msgBndl.getMessage("2001", true, new Object[]{args[i]}));
      String val = "";
      if (!FLAGS.contains(opt))
      {
        if (i + 1 == args.length || lookup(allowed, args[i + 1]) != null)
          throw new CommandLineException(m_msgBndl.getMessage("2005", true, new Object[]{args[i]}));
        val = args[++i];
      }
      m_options.put(opt, val);
    }

    // help needs none of the command's options
    if (isOptionSet(OptEnum.HELP) || isOptionSet(OptEnum.HELP_H))
      return;
    List<String> group = new ArrayList<>();
    boolean groupSet = false;
    for (String token : tokens(command))
    {
      OptEnum opt = opt(token);
      if (token.startsWith("*") && !isOptionSet(opt))
        throw new CommandLineException(m_msgBndl.getMessage("2006", true,
                                       new Object[]{opt.getKeywordOpt()}));
      if (token.startsWith("+"))
      {
        group.add(opt.getKeywordOpt());
        groupSet |= isOptionSet(opt);
      }
    }
    if (!group.isEmpty() && !groupSet)
      throw new CommandLineException(m_msgBndl.getMessage("2007", true,
                                     new Object[]{String.join(" | ", group)}));
  }

  /**
   * The option of allowed that "-word" names by keyword or alias, case-sensitively; else null.
   */
  private static OptEnum lookup(List<OptEnum> allowed, String arg)
  {
    if (!arg.startsWith("-"))
      return null;
    String word = arg.substring(1);
    for (OptEnum opt : allowed)
    {
      if (word.equals(opt.getKeyword()) || (!opt.getAlias().isEmpty() && word.equals(opt.getAlias())))
        return opt;
    }
    return null;
  }

  public static boolean isVersionSet()
  {
    return m_versionSet;
  }

  public static boolean isFullVersionSet()
  {
    return m_fullVersionSet;
  }

  public int getVerb()
  {
    return m_verb;
  }

  public int getNoun()
  {
    return m_noun;
  }

  public int countOptions()
  {
    return m_options.size();
  }

  public boolean isOptionSet(OptEnum opt)
  {
    return m_options.containsKey(opt);
  }

  public boolean isOptionSet(char alias)
  {
    return getOptionVal(alias) != null;
  }

  /**
   * The value given, "" for a flag, null when the option is not set.
   */
  public String getOptionVal(OptEnum opt)
  {
    return m_options.get(opt);
  }

  /**
   * The value of the option given whose alias is this letter; null when there is none.
   */
  public String getOptionVal(char alias)
  {
    for (Map.Entry<OptEnum, String> e : m_options.entrySet())
    {
      if (e.getKey().getAlias().equals(String.valueOf(alias)))
        return e.getValue();
    }
    return null;
  }

  /**
   * Whether this home is part of a cluster.
   */
  public boolean isCluster() throws FrameworkException
  {
    try
    {
      return Cluster.isCluster();
    }
    catch (ClusterException e)
    {
      throw new FrameworkException(e);
    }
  }
}
