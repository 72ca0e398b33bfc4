/*
 * Sends a parsed command to the method for its noun. execute() switches on the noun number and
 * calls one of the per-noun methods. Each of those methods, as defined here, throws a "not
 * offered" error built from the verb and noun words, so a verb subclass overrides only the nouns
 * it supports. The protected helpers read options from the shared command-line parser; they look
 * up nodes and file systems, split comma lists, filter services by node, check stop options, print
 * what-if results and reject bad GNS or ACFS use. Errors from the cluster libraries are rethrown
 * as FrameworkException carrying only their message.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.Service;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Base of the verbs' actions: execute() runs the method of the noun. A verb that does not offer a
 * noun's command keeps the method here, which refuses it.
 */
public class Action implements Constants
{
  /**
   * The error output of a failed start of a Java service, kept for its caller.
   */
  public static String retStartSer = null;

  /**
   * Input is upper-cased before the check and returned upper-cased, so "immediate" passes as
   * "IMMEDIATE"; NORMAL and ABORT are accepted for PDBs only, NONE for services only.
   */
  private static final List<String> SERVICE_STOP_OPTIONS = List.of("NONE", "TRANSACTIONAL", "IMMEDIATE");
  private static final List<String> PDB_STOP_OPTIONS = List.of("NORMAL", "TRANSACTIONAL", "IMMEDIATE", "ABORT");

  /**
   * The noun number as parsed, 101 to 119; NOUNS is indexed by it less NOUN_NONE, so NOUN_PDB,
   * 106, gives index 6, "pdb".
   */
  protected int m_noun;
  protected CommandLineParser m_cmdline;
  protected MessageBundle m_msgBndl;
  protected MessageBundle m_msgBndl_Prkz = Output.bundle("Prkz");
  protected MessageBundle m_msgBndl_Prkf = Output.bundle("Prkf");

  public Action(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    m_noun = noun;
    m_cmdline = cmdline;
    m_msgBndl = msgBndl;
  }

  public void execute() throws FrameworkException
  {
    // With m_noun equal to NOUN_NONE this traces "null" and the switch matches no case, so nothing
    // runs and no error is raised.
    Trace.out("executing noun " + NOUNS[m_noun - NOUN_NONE]);
    switch (m_noun)
    {
      case NOUN_DATABASE:       executeDatabase(); break;
      case NOUN_SERVICE:        executeService(); break;
      case NOUN_ASM:            executeASM(); break;
      case NOUN_IOSERVER:       executeIOServer(); break;
      case NOUN_PDB:            executePDB(); break;
      case NOUN_VIP:            executeVIP(); break;
      case NOUN_HAVIP:          executeHAVIP(); break;
      case NOUN_SCAN:           executeSCAN(); break;
      case NOUN_SCAN_LISTENER:  executeSCANListener(); break;
      case NOUN_CDP:            executeCdp(); break;
      case NOUN_CDPPROXY:       executeCdpProxy(); break;
      case NOUN_HTTPD:          executeHttpd(); break;
      case NOUN_RHPSERVER:      executeGHS(); break;
      case NOUN_RHPCLIENT:      executeGHC(); break;
      case NOUN_CVU:            executeCVU(); break;
      case NOUN_GNS:            executeGNS(); break;
      case NOUN_FILESYSTEM:     executeFileSystem(); break;
      case NOUN_KVM:            executeKVM(); break;
    }
  }

  /**
   * A single-node home offers no relocation; a verb that works there overrides this.
   */
  public void executeSIHA() throws FrameworkException
  {
    // Message 2040 takes the same verb and noun words as the "not offered" error, so both errors
    // name the command the same way.
    throw new FrameworkException(m_msgBndl.getMessage("2040", true, commandWords()));
  }

  private Object[] commandWords()
  {
    // Fills the message's two placeholders, e.g. verb 5 and noun 107 give "relocate" and "vip".
    return new Object[]{VERBS[m_cmdline.getVerb()], NOUNS[m_noun - NOUN_NONE]};
  }

  private void notOffered() throws FrameworkException
  {
    throw new FrameworkException(m_msgBndl.getMessage("2004", true, commandWords()));
  }

  public void executeDatabase() throws FrameworkException
  {
    notOffered();
  }

  public void executeService() throws FrameworkException
  {
    notOffered();
  }

  public void executeASM() throws FrameworkException
  {
    notOffered();
  }

  public void executeIOServer() throws FrameworkException
  {
    notOffered();
  }

  public void executePDB() throws FrameworkException
  {
    notOffered();
  }

  public void executeVIP() throws FrameworkException
  {
    notOffered();
  }

  public void executeHAVIP() throws FrameworkException
  {
    notOffered();
  }

  public void executeSCAN() throws FrameworkException
  {
    notOffered();
  }

  public void executeSCANListener() throws FrameworkException
  {
    notOffered();
  }

  public void executeCdp() throws FrameworkException
  {
    notOffered();
  }

  public void executeCdpProxy() throws FrameworkException
  {
    notOffered();
  }

  public void executeHttpd() throws FrameworkException
  {
    notOffered();
  }

  public void executeGHS() throws FrameworkException
  {
    notOffered();
  }

  public void executeGHC() throws FrameworkException
  {
    notOffered();
  }

  public void executeCVU() throws FrameworkException
  {
    notOffered();
  }

  public void executeGNS() throws FrameworkException
  {
    notOffered();
  }

  public void executeFileSystem() throws FrameworkException
  {
    notOffered();
  }

  public void executeKVM() throws FrameworkException
  {
    notOffered();
  }

  /**
   * The error output given back to the caller of a Java service start.
   */
  public static String genExceptionOutput(String msg)
  {
    // "disk full" becomes "ERROR: disk full".
    return "ERROR: " + msg;
  }

  protected Node getNode(String nodeName) throws FrameworkException
  {
    try
    {
      return ServerFactory.getInstance().getNode(nodeName);
    }
    catch (ServerException | NodeException e)
    {
      // Only the message is carried over; the original exception and its stack are not attached.
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * The names of a comma list.
   */
  protected List<String> getServiceList(String servNames)
  {
    // Names are trimmed but empty middle entries are kept, and split drops trailing empties:
    // "a,,b" gives "a", "", "b", and "a, b," gives "a", "b".
    List<String> names = new ArrayList<>();
    for (String name : servNames.split(","))
      names.add(name.trim());
    return names;
  }

  /**
   * The services of db named in the comma list servNames; with onlineOnly, only those running on
   * node.
   */
  protected List<Service> getOnlineServiceList(Database db, String servNames, boolean onlineOnly,
                                               Node node)
    throws NotExistsException, DatabaseException
  {
    // node is used here before the loop, so it must be non-null even when onlineOnly is false.
    Trace.out("looking up services " + servNames + " relocated from node " + node.getName());
    List<Service> services = new ArrayList<>();
    for (String name : getServiceList(servNames))
    {
      // Lookups run in list order; an exception from getService ends the whole call and no partial
      // list is returned.
      Service service = db.getService(name);
      if (!onlineOnly || service.runsOn(node.getName()))
        services.add(service);
    }
    return services;
  }

  /**
   * The stop option given, checked against those that services or PDBs take.
   */
  protected String getStopOptions(String stopOption, boolean isService) throws FrameworkException
  {
    List<String> allowed = isService ? SERVICE_STOP_OPTIONS : PDB_STOP_OPTIONS;
    // For a PDB, "abort" returns "ABORT"; for a service, "abort" fails with 2050, which lists the
    // accepted choices as "NONE|TRANSACTIONAL|IMMEDIATE".
    if (!allowed.contains(stopOption.toUpperCase()))
      throw new FrameworkException(m_msgBndl.getMessage("2050", true,
                                   new Object[]{stopOption, String.join("|", allowed)}));
    return stopOption.toUpperCase();
  }

  protected void displayWhatIfResult(WhatIfResult result)
  {
    // Each action is printed on its own line, in the order the result returns them.
    for (String action : result.getActions())
      Output.msg(action);
  }

  /**
   * GNS is managed only from the cluster that runs it, not from a GNS client cluster.
   */
  protected void rejectOnGNSClient() throws FrameworkException
  {
    try
    {
      if (GNSFactory.getInstance().isClientCluster())
        throw new FrameworkException(m_msgBndl.getMessage("2060", true));
    }
    catch (GNSVIPException e)
    {
      // A failure to tell whether this is a client cluster also ends the command, with that
      // failure's message.
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * A remote ACFS (-acfsr) cannot be relocated to a given node.
   */
  protected void assertRemoteACFSOptions() throws FrameworkException
  {
    // Either option alone passes; only the pair is rejected, and the message names both in their
    // keyword form.
    if (m_cmdline.isOptionSet(OptEnum.ACFSR) && m_cmdline.isOptionSet(OptEnum.NODE_N))
      throw new FrameworkException(m_msgBndl.getMessage("2070", true,
          new Object[]{OptEnum.ACFSR.getKeywordOpt(), OptEnum.NODE_N.getKeywordOpt()}));
  }

  /**
   * The file system of -device.
   */
  protected AsmBaseFileSystem getFS() throws NotExistsException, ASMException
  {
    // The -device value is passed on unchanged; for relocate filesystem the parser already
    // requires -device, so the value is set there.
    return ASMFactory.getInstance().getFileSystem(m_cmdline.getOptionVal(OptEnum.DEVICE));
  }
}
