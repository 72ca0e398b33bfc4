/*
 * Serves as the command-line entry point: main scans and traces the arguments, sets up tracing,
 * initializes the shared SRVMContext, parses the command line, registers an interrupt handler and
 * then calls execute. execute maps the parsed verb number to an Action subclass and runs it in
 * cluster or single-instance (SIHA) mode, or prints help, usage or version text instead. Most
 * exits tear down in the same order before System.exit: the CA log where it was opened, then the
 * SRVMContext, then the trace logger. setInternalDebugLevel either follows the SRVM_TRACE variable
 * or, for non-query commands, builds a per-user trace directory, caps its file count through
 * purgeLogFiles and logs there. The static m_isQueryCmd flag, set by main before tracing is
 * configured, is the only link between the argument scan and that trace setup.
 */
package oracle.ops.opsctl;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.common.InventoryInfo;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.HASContext;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.UnixSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Implements Constants, which supplies the unqualified VERB_ and NOUN_ values compared in main and
 * execute.
 */
public class OPSCTLDriver implements Constants
{
  /**
   * Message bundle for this app
   */
  private MessageBundle msgBndl = MessageBundle.getMessageBundle("Prko");
  /**
   * Read by execute for the verb, noun and options, so parse must have run first; main also passes
   * it to the interrupt handler at registration.
   */
  CommandLineParser m_cmdline;
  /**
   * Registered in main after parsing and unregistered once execute returns or throws a
   * FrameworkException.
   */
  SRVCTLHandler m_ctrlC;
  /**
   * Static because main sets it before any instance exists and the static setInternalDebugLevel
   * reads it. It becomes true when any argument, in any position and in any case, equals config,
   * status, or the help or version keyword or alias. When true, the automatic trace directory
   * setup is skipped.
   */
  private static boolean m_isQueryCmd = false;
  /**
   * Trace file property for SRVCTL
   */
  private static String SRVCTL_TRACEFILE_PROPERTY = "srvm.srvctl.tracefile";

  /**
   * max files count for srvctl. This can be overriden by environment variable or Java Property
   */
  private static String srvctlMaxFile = (System.getenv("SRVCTL_MAX_FILE_COUNT") == null) ? System.getProperty("SRVCTL_MAX_FILE_COUNT") :
                                         System.getenv("SRVCTL_MAX_FILE_COUNT");
  /**
   * The environment variable wins over the system property of the same name. With neither set,
   * each trace directory is capped at 50 entries, and the cap is compared with the directory
   * listing in setInternalDebugLevel.
   */
  private static int SRVCTL_MAX_FILE_COUNT = Integer.parseInt((srvctlMaxFile == null) ? "50" : srvctlMaxFile);

  /**
   * Process exit codes: SUCCESS is 0, ERROR is 1 and WARNING is 2.
   */
  public enum ExitCode {
      SUCCESS(0),
      ERROR(1),
      WARNING(2);

      private int m_exitcode; 

      /**
       * A static accessor that takes the constant as an argument rather than being an instance
       * method.
       */
      public static int getCode(ExitCode t)
      {
          return t.m_exitcode;
      }
      
      ExitCode(int code)
      {
          m_exitcode = code;
      }

      /**
       * Searches values() linearly; any code with no match, for example 7, yields ERROR rather
       * than throwing.
       */
      public static ExitCode getExitCode(int code)
      {
          for (ExitCode t : ExitCode.values()){
              if (t.m_exitcode == code){
                  return t;
              }
          }
          return ExitCode.ERROR;
      }
  }
  
  /**
   * ctor
   */
  public OPSCTLDriver()
  {
    // Points the bundle at the resources package before the same bundle object is handed to the
    // parser.
    msgBndl.setPackage("oracle.ops.opsctl.resources");
    m_cmdline = new CommandLineParser(msgBndl);
    m_ctrlC = new SRVCTLHandler();
  }

  // toplevel exception interceptor
  public static void main(String[] args)
  {
    StringBuilder sb = new StringBuilder();
    // One pass builds the traced argument string and sets the query flag. For the arguments
    // "status database", args[0] matches, so tracing setup later skips the trace directory.
    for (int i = 0; i < args.length; i++) {
        sb.append("args[" + i + "]=" + args[i] + " ");
        if ((args[i].equalsIgnoreCase("config")) ||(args[i].equalsIgnoreCase("status")) ||
            (args[i].equalsIgnoreCase(OptEnum.HELP.getKeywordOpt())) ||
            (args[i].equalsIgnoreCase(OptEnum.HELP.getAliasOpt())) ||
            (args[i].equalsIgnoreCase(OptEnum.VERSION.getKeywordOpt())) || (args[i].equalsIgnoreCase(OptEnum.VERSION.getAliasOpt()))) {
            m_isQueryCmd = true;
        }
    }

    // set internal debug level for worker module
    setInternalDebugLevel();
    // sb is empty only when there are no arguments.
    if (Trace.isTraceEnabled() && sb.length() != 0) {
        Trace.out("SRVCTL arguments: " + sb.toString());
    }

    Trace.out("Set Client Name to SRVCTL");
    HASContext.setClientGivenName("SRVCTL");

    // get ORACLE_HOME
    try {
        // These values are only traced. If reading the CRS home fails with InstallException, the
        // failure is traced and startup continues.
        String oHome = System.getProperty("ORACLE_HOME");
        Trace.out("oHome: "+ oHome);
        String crsHome = new ClusterwareInfo().getCRSHome(new Version());
        Trace.out("crsHome: " + crsHome);
        // LD_LIBRARY_PATH is traced only on Unix systems.
        boolean isWindows = !(new SystemFactory().CreateSystem().isUnixSystem());
        if (!isWindows) {
            Trace.out( "LD_LIBRARY_PATH: " + System.getenv("LD_LIBRARY_PATH") );
        }
     } catch (InstallException e) {
        Trace.out("Exception while fetching crshome from olr " + e.getMessage());
    }

    SRVMContext ctx = null;
    // init SRVMContext
    try
    {
      ctx = SRVMContext.getInstance();
      // The match is exact and case-sensitive, unlike the scan above: only "export gns" as the
      // first two arguments calls init(true), and every other command calls the no-argument init.
      if ((args.length >= 2) && (args[0].equals("export")) && (args[1].equals("gns")))
      {
        Trace.out("Init ADROn = true for export gns");
        ctx.init(true);
      }
      else
      {
        Trace.out("Init ADROn = false");
        ctx.init();
      }
    }
    catch(SRVMContextException sce)
    {
      // On init failure the message is shown, the context is terminated and the trace logger is
      // closed before exit 1. terminateSRVMContext may exit with 1 by itself first.
      Output.msg(sce.getMessage());
      Trace.out(sce);
      TraceLogger tf = TraceLoggerFactory .getTraceLogger();
      terminateSRVMContext();
      tf.close();
      System.exit(1);
    }

    // The instance owns the parser and interrupt handler used for the rest of main.
    OPSCTLDriver opsctl = new OPSCTLDriver();

    // parse command line
    try
    {
      opsctl.m_cmdline.parse(args);
      // nothing more to do once a version option has been handled
      if(CommandLineParser.isVersionSet() || CommandLineParser.isFullVersionSet()) {
        // SRVM Context cleanup code.
        terminateSRVMContext();
        System.exit(0);
      }
    }
    catch (CommandLineException e)
    {
      Output.msg(e.getMessage());
      Trace.out(e);
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      terminateSRVMContext();
      tf.close();
      System.exit(1);
    }
    catch (FrameworkException e)
    {
      Trace.out("exiting abnormally due to FrameworkException");
      Output.msg(e.getMessage());
      Trace.out(e);
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      terminateSRVMContext();
      tf.close();
      System.exit(e.getExitCode());
    }
    catch(Exception e)
    {
        // Any other exception is only traced, and main goes on with the parser in whatever state
        // parse left it.
        Trace.out(e);
    }
    /* Add the ctrlC signal handler for OPSCTL Driver thread. */
    try
    {
      Trace.out("Attempting to register interrupt handler for OPSCTL driver");
      // The handler receives the parser and the main thread, the same pair of arguments that
      // ctrlCHandler takes.
      opsctl.m_ctrlC.registerInterruptHandler(opsctl.m_cmdline, Thread.currentThread());
    }
    catch(InterruptHandlerException e)
    {
      Output.msg(e.getMessage());
      Trace.out("Failed to register interrupt handler for OPSCTL driver");
      Trace.out(e);
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      terminateSRVMContext();
      tf.close();
      System.exit(1);
    }

  // invoke
    try
    {
      // The CA log is opened before execute, and every later exit path in main calls termCALog.
      Util.initCALog();
      opsctl.execute();
      opsctl.m_ctrlC.unRegisterInterruptHandler();
      Trace.out("Unregistered OPSCTL driver's interrupt handler");
      // The logger is fetched before the CA log and context are torn down so that closing it is
      // the last step.
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      Util.termCALog();
      terminateSRVMContext();
      tf.close();
      // Any normal return from execute, including the help, usage and version branches, ends in
      // exit 0.
      System.exit(0);
    }
    catch (FrameworkException e)
    {
      try
      {
        opsctl.m_ctrlC.unRegisterInterruptHandler();
        Trace.out("OPSCTL execute() failed. Unregistered OPSCTL driver's interrupt handler");
      }
      catch(InterruptHandlerException ihe)
      {
        Trace.out(ihe);
      }
  
      // Get the verb & noun action
      int verb = opsctl.m_cmdline.getVerb();
      int noun = opsctl.m_cmdline.getNoun();
      Trace.out("exiting abnormally due to FrameworkException");
      if (!(verb == 3 && noun == NOUN_SERVICE &&
         opsctl.m_cmdline.isOptionSet(OptEnum.INNER) &&
         opsctl.m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME)))
	 Output.msg(e.getMessage());
      Trace.out(e);
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      Util.termCALog();
      terminateSRVMContext();
      tf.close();
      // Exits with the code carried by the exception.
      System.exit(e.getExitCode());
    }
    catch(InterruptHandlerException | UtilException e)
    {
      Trace.out(e);
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      Util.termCALog();
      terminateSRVMContext();
      tf.close();
      System.exit(1);
    }
  }

  /**
   * 1. Stops the main thread's current execution.
   * 2. Invokes the ctrlCHandler for SIGINT and SIGTERM.
   */
  public void ctrlCHandler(CommandLineParser cmdline, Thread mainThd)
  {
    try
    {
      // The main thread is stopped before the handler runs, so that execute does not continue
      // while the handler's cleanup proceeds. A SecurityException from stop is caught and only
      // traced.
      mainThd.stop();
      Trace.out("Stopped srvctl execution");
      Trace.out("Invoking interrupt handler");
      m_ctrlC.invokeCtrlCHandler(cmdline);
    }
    catch(InterruptHandlerException ihe)
    {
      Trace.out(ihe);
    }
    catch(SecurityException e)
    {
      Trace.out(e);
    }
  }

  /**
   * On failure this prints the message and exits with 1 itself, so a caller's following tf.close
   * and System.exit never run.
   */
  private static void terminateSRVMContext()
  {
    // SRVM Context cleanup code.
    try{
      SRVMContext  ctx = SRVMContext.getInstance();
      ctx.term();
    }
    catch(SRVMContextException sce)
    {
      Output.msg(sce.getMessage());
      System.exit(1);
    }
  }

  /**
   * Chooses one of three modes: SRVM_TRACE of "false" disables tracing, any other non-empty value
   * enables it to stdout or the srvm.srvctl.tracefile file, and an unset or empty value sets up an
   * automatic per-user trace file.
   */
  private static void setInternalDebugLevel()
  {
    String srvmTraceEnabled = null, srvctlTraceFile = null, srvmTraceLevel = null;

    try
    {
      // If reading is refused, the values stay null, which falls through to the automatic branch.
      srvmTraceEnabled = System.getenv("SRVM_TRACE");
      srvctlTraceFile  = System.getProperty(SRVCTL_TRACEFILE_PROPERTY);
      srvmTraceLevel = System.getProperty("TRACING.LEVEL");
    }
    catch(SecurityException | NullPointerException | IllegalArgumentException e)
    {
      // By Security policy reading environment variables are restricted .
    }

    // "false" in any case turns tracing off entirely, including the automatic trace file.
    if("false".equalsIgnoreCase(srvmTraceEnabled))
    {
      Trace.traceEnabled(false);
    }
    else if(srvmTraceEnabled != null && !srvmTraceEnabled.isEmpty() ) {

      Trace.traceEnabled(true);
      try
      {
        if (srvmTraceLevel != null )
        {
          // TRACING.LEVEL is optional; a non-numeric value is traced and the default level is
          // kept.
          int traceLevel = Integer.parseInt(srvmTraceLevel);
          Trace.setTraceLevel(traceLevel);
        }
      }
      catch(NumberFormatException nfe)
      {
        Trace.out("Invalid traceLevel " + srvmTraceLevel);
      }

      if(srvctlTraceFile == null)
      {
        Trace.out("Trace enabled for stdout");
      }
      else
      {
        Trace.enableLogging(srvctlTraceFile,true);
        Trace.out("tracing is " + srvmTraceEnabled + " at level " + srvmTraceLevel + " to file " + srvctlTraceFile);
      }
    } else {
      // This branch runs when SRVM_TRACE is unset or empty; tracing stays off unless a writable
      // trace directory is reached below.
      try {
      // By default, tracing is disabled on customer environment
      // Setting it to false here will avoid later check to get CRS home or
      // other path from olr file to enable tracing
      Trace.traceEnabled(false);

      // Query commands leave tracing off and skip all directory work.
      if (!m_isQueryCmd) {
          // the $ORACLE_BASE directory is fetched from the olr file further below
          String oracleBase = null, hostName = null, fileName = null, traceFileBaseDir = null;
          String traceFileDir = null, currentHome = null, currentUser=null, currentHomeOwner = null ;
          String dbHomeName = null;
          boolean isUnixSystem = false, isHAPriv = false, isCRSHome = false;

          isUnixSystem = (new SystemFactory().CreateSystem().isUnixSystem());
          ClusterwareInfo clusterInfo = new ClusterwareInfo();
          Util util = new Util();
          isHAPriv = util.hasHAPrivilege();
          currentUser = util.getCurrentUser();
          hostName = Cluster.getLocalNode();
          URL jarLocation = OPSCTLDriver.class.getProtectionDomain().getCodeSource().getLocation();
          File jarFile = new File(jarLocation.getPath());
          if (Utils.isDevelopmentEnv()) {
              currentHome = clusterInfo.getCRSHome(new Version());
          } else {
              // The home is the grandparent of the jar's directory; for a jar at /h/a/b/x.jar this
              // gives /h.
              currentHome = jarFile.getParentFile().getParentFile().getParent();
          }

          // A home that matches the CRS home takes its owner from getCRSUser. Any other home takes
          // its owner from getOracleUser and, outside the development environment, a home name
          // from the inventory that adds one more directory level below.
          if (currentHome.equals(clusterInfo.getCRSHome(new Version()))) {
              currentHomeOwner = util.getCRSUser();
              isCRSHome = true;
          }  else {
              currentHomeOwner = util.getOracleUser(currentHome, null);
              if (!Utils.isDevelopmentEnv()) {
                  NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
                  String inventoryLoc = nativeSystem.getInventoryLoc();
                  if (inventoryLoc != null) {
                      InventoryInfo inventoryInfo = new InventoryInfo(inventoryLoc);
                      dbHomeName = inventoryInfo.getHomeNameForOHomePath(currentHome);
                  }
              }
          }

          // get the $ORACLE_BASE
          oracleBase = clusterInfo.getOracleBaseLoc(currentHome, new Version());
          // timestamp format for the trace file name
          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSS");

          // create the trace file name
          fileName = "srvctl_" + dateFormat.format(new Date()) + "_" + Long.toString(getProcessID()) + ".log";
          // create the trace file directory name

          // if dbHomeName is not null then SRVCTL runs from SIDB
          if (dbHomeName!= null) {
              // The layout is <oracleBase>/crsdata/<host>/srvctl[/<dbHomeName>]/<user>, and the
              // user level is appended below.
              traceFileBaseDir = oracleBase + File.separator + "crsdata" + File.separator + hostName + File.separator + "srvctl" + File.separator + dbHomeName;
          } else {
              traceFileBaseDir = oracleBase + File.separator + "crsdata" + File.separator + hostName + File.separator + "srvctl";
          }

          traceFileDir = traceFileBaseDir + File.separator + currentUser;

          // create the directory structure if the directory structure does't exists
          File srvctlBaseDir = new File(traceFileBaseDir);
          // Only the home's owner creates the shared base directory. Other users rely on it
          // already existing.
          if(!srvctlBaseDir.exists() && currentHomeOwner.equals(currentUser)) {
              if (isUnixSystem) {
                  Set<PosixFilePermission> perms = new HashSet<>();
                  // For the CRS home the base is rwx for everyone plus the sticky bit, so any user
                  // can add a subdirectory but cannot remove another user's entries.
                  if (isCRSHome) {
                      perms.add(PosixFilePermission.OWNER_READ);
                      perms.add(PosixFilePermission.OWNER_WRITE);
                      perms.add(PosixFilePermission.OWNER_EXECUTE);
                      perms.add(PosixFilePermission.GROUP_READ);
                      perms.add(PosixFilePermission.GROUP_WRITE);
                      perms.add(PosixFilePermission.GROUP_EXECUTE);
                      perms.add(PosixFilePermission.OTHERS_READ);
                      perms.add(PosixFilePermission.OTHERS_WRITE);
                      perms.add(PosixFilePermission.OTHERS_EXECUTE);
                      Files.createDirectories(Paths.get(traceFileBaseDir));
                      Files.setPosixFilePermissions(Paths.get(traceFileBaseDir), perms);
                      UnixSystem unixSystem = (UnixSystem)((new SystemFactory()).CreateSystem());
                      unixSystem.setStickyBit(traceFileBaseDir);
                  } else {
                      // For other homes the base is rwx for the owner and the group only.
                      perms.add(PosixFilePermission.OWNER_READ);
                      perms.add(PosixFilePermission.OWNER_WRITE);
                      perms.add(PosixFilePermission.OWNER_EXECUTE);
                      perms.add(PosixFilePermission.GROUP_READ);
                      perms.add(PosixFilePermission.GROUP_WRITE);
                      perms.add(PosixFilePermission.GROUP_EXECUTE);
                      Files.createDirectories(Paths.get(traceFileBaseDir));
                      Files.setPosixFilePermissions(Paths.get(traceFileBaseDir), perms);
                  }
              } else if(isHAPriv) {
                  // Off Unix, only a user with HA privilege creates the base, and it is made
                  // readable, writable and executable for all users (ownerOnly false).
                  srvctlBaseDir.mkdirs();
                  srvctlBaseDir.setWritable(true, false);
                  srvctlBaseDir.setReadable(true, false);
                  srvctlBaseDir.setExecutable(true, false);
              }
          }
          // A user directory is created only under an existing base, so for non-owners the base's
          // absence ends the setup.
          if (srvctlBaseDir.exists()) {
              // create the directory structure if the directory structure does't exists
              File srvctlUserDir = new File(traceFileDir);
              if(!srvctlUserDir.exists()) {
                  if (isUnixSystem) {
                      boolean isRootUser = "root".equals(System.getProperty("user.name"));
                      // root creates its trace directory only under the CRS home;
                      // non-root users always create their own trace directory
                      if (!isRootUser || isCRSHome) {
                          Set<PosixFilePermission> perms = new HashSet<>();
                          perms.add(PosixFilePermission.OWNER_READ);
                          perms.add(PosixFilePermission.OWNER_WRITE);
                          perms.add(PosixFilePermission.OWNER_EXECUTE);
                          // Owner rwx always; group rwx is added only outside the CRS home.
                          if (!isCRSHome) { // DB home srvctl create log in group directory
                              perms.add(PosixFilePermission.GROUP_READ);
                              perms.add(PosixFilePermission.GROUP_WRITE);
                              perms.add(PosixFilePermission.GROUP_EXECUTE);
                          }
                          Files.createDirectories(Paths.get(traceFileDir));
                          Files.setPosixFilePermissions(Paths.get(traceFileDir), perms);
                      }
                  } else if(isHAPriv) {
                      // Off Unix the user directory follows the same HA-privilege rule and
                      // all-user access as the base.
                      srvctlUserDir.mkdirs();
                      srvctlUserDir.setWritable(true, false);
                      srvctlUserDir.setReadable(true, false);
                      srvctlUserDir.setExecutable(true, false);
                  }
              }
          }

          // if the trace directory exists and is writable
          if(Files.exists(Paths.get(traceFileDir)) && Files.isWritable(Paths.get(traceFileDir)))
          {
            Trace.traceEnabled(true);
            Trace.JNITraceEnabled(true);
            Trace.nativeTraceEnabled(false);

            // The default level is 5, replaced by a valid TRACING.LEVEL.
            int traceLevel = 5;
            try
            {
              if (srvmTraceLevel != null)
              {
                traceLevel = Integer.parseInt(srvmTraceLevel);
              }
            }
            catch (NumberFormatException nfe)
            {
              Trace.out("Invalid traceLevel " + srvmTraceLevel);
            }
            Trace.setTraceLevel(traceLevel);

            // Group write on the trace file is granted only outside the CRS home, matching the
            // group rwx given to those directories.
            if (isCRSHome) {
                Trace.setTraceFilePerm("640");
            } else {
                Trace.setTraceFilePerm("660");
            }

            // enable tracing and save the trace to the file
            String traceFileName = traceFileDir + File.separator + fileName;
            Trace.enableLogging(traceFileName);

            // get the file count and delete if the max file count is reached
            // note that the checking for max file count is not concurrent safe
            int fileCount = (new File(traceFileDir)).list().length;

            // delete oldest file before creating a new file
            if (fileCount == SRVCTL_MAX_FILE_COUNT) {
              purgeLogFiles(new File(traceFileDir));
            }
            else if (fileCount > SRVCTL_MAX_FILE_COUNT)
            {
              int deltaFileCount = fileCount - SRVCTL_MAX_FILE_COUNT;
              do {
                purgeLogFiles(new File(traceFileDir));
              } while(--deltaFileCount > 0);
            }

            // The pid here comes from ProcessHandle, while the file name uses getProcessID; both
            // refer to the current process.
            long pid = ProcessHandle.current().pid();
            Trace.out("Current Process ID: " + pid);
            Utils.printParentHierarchy(pid, 0);

          }
      }
       } catch (InstallException | UtilException | ClusterException | IOException | NativeException | SecurityException | oracle.cluster.common.ClusterException e) {
          // trace file setup failed; srvctl goes on without it
      }
    }
  }

  /**
   * Runs the action for the parsed verb and noun.
   */
  private void execute()
    throws FrameworkException
  {
    // Get the verb & noun action
    int verb = m_cmdline.getVerb();
    int noun = m_cmdline.getNoun();

    // When starting a service with INNER and JAVA_SERVICE_NAME, errors are stored in
    // Action.retStartSer instead of being printed. main() relies on the same test to suppress its
    // own message.
    boolean java_ser_cond =
      (verb == 3 && noun == NOUN_SERVICE &&
    		  m_cmdline.isOptionSet(OptEnum.INNER) &&
    		  		m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME));

    // check if compatible behavior is required
    if(m_cmdline.isOptionSet(OptEnum.COMPATIBLE))
    {
      // COMPATIBLE switches Output into its compatible mode for everything printed afterwards.
      Output.setCompatible(true);
    }
    Trace.out("checking for -H option: print verbose command syntax");
    // check if the verbose command syntax is requested
    if((verb == VERB_NONE) && (noun == NOUN_NONE) && (m_cmdline.isOptionSet('H')))
    {
      Trace.out("printing verbose command syntax");
      if(m_cmdline.isCluster())
      {
        if(isDBHome()) {
        	Output.srvctl_syntax_db();
        } else {
        	Output.srvctl_syntax();
        }
      }
      else
      {
        if(isDBHome()) {
        	Output.srvctl_syntaxSI_db();
        } else {
        	Output.srvctl_syntaxSI();
        }
      }
      return;
    }

    // check if usage message to be printed
    if((verb == VERB_NONE) && (noun == NOUN_NONE) && m_cmdline.countOptions() == 0)
    {
      Output.usage();
      return;
    }

    // check if '-version' has been specified.  if so print version.
    if( ((verb == VERB_NONE) || (verb == 10)) && (noun == NOUN_NONE) &&
      m_cmdline.isOptionSet(OptEnum.VERSION))
    {
      if (m_cmdline.isOptionSet(OptEnum.INNER))
        Output.getVersionString();
      else
        Output.version();
      return;
    }

    // check if help message has been requested for the verb
    if((verb != VERB_NONE) && (noun == NOUN_NONE) &&
       ((m_cmdline.isOptionSet('h')) || m_cmdline.isOptionSet('H')))
    {
      Trace.out("printing verb help");
      if(m_cmdline.isCluster())
      {
        if(isDBHome()) {
          Output.syntaxDB(verb);
        } else {
          Output.syntax(verb);
        }
      }
      else
      {
        if(isDBHome()) {
        	Output.syntaxSIDB(verb);
        } else {
        	Output.syntaxSI(verb);
        }
      }
      return;
    }

    // a verb without a noun: only config has a default noun
    if((verb != VERB_NONE) && (noun == NOUN_NONE))
    {
      // A verb without a noun is valid only for config, which defaults to the database noun.
      // Every other verb prints usage.
      if(verb == 10)
      {
        // Only the local variable changes; m_cmdline still reports no noun, so ConfigAction
        // receives NOUN_DATABASE through its constructor.
        noun = NOUN_DATABASE;
      }
      else
      {
        Output.usage();
        return;
      }
    }

    // check if help message has been requested for the verb/noun
    else if((m_cmdline.isOptionSet('h')) || (m_cmdline.isOptionSet('H')))
    {
      Trace.out("printing usage help");
      if(m_cmdline.isCluster())
      {
        if(isDBHome()) {
        	Output.syntaxDB(verb, noun);
        } else {
        	Output.syntax(verb, noun);
        }
      }
      else
      {
        if(isDBHome()) {
        	Output.syntaxSIDB(verb, noun);
        } else {
        	Output.syntaxSI(verb, noun);
        }
      }
      return;
    }

    // use the local CRS cache
    try {
      // Local cache mode applies to most verbs; verbs 14, 16, 17 and 18 switch to None before
      // their action is built. A CRSException leaves whatever mode was in effect.
      CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.Local);
    } catch (CRSException e) {
    }

    // get the action class
    // execute the action
    Trace.out("executing 2-word command verb="+verb+" noun="+noun);
    Action action = null;
    try
    {
      // The verb number selects the Action subclass; every action is built with the same noun,
      // parser and bundle.
      switch(verb)
      {
        case 1:
          action = new EnableAction(noun, m_cmdline, msgBndl); break;

        case 2:
          action = new DisableAction(noun, m_cmdline, msgBndl); break;

        case 3:
          action = new StartAction(noun, m_cmdline, msgBndl); break;

        case 4:
          action = new StopAction(noun, m_cmdline, msgBndl); break;

        case VERB_RELOCATE:
          action = new RelocateAction(noun, m_cmdline, msgBndl); break;

        case 6:
          action = new StatusAction(noun, m_cmdline, msgBndl); break;

        case 7:
          action = new AddAction(noun, m_cmdline, msgBndl); break;

        case 8:
          action = new RemoveAction(noun, m_cmdline, msgBndl); break;

        case 9:
          action = new ModifyAction(noun, m_cmdline, msgBndl); break;

        case 10:
          action = new ConfigAction(noun, m_cmdline, msgBndl); break;

        case 11:
          action = new SetenvAction(noun, m_cmdline, msgBndl); break;

        case 12:
          action = new UnsetenvAction(noun, m_cmdline, msgBndl); break;

        case 13:
          action = new GetenvAction(noun, m_cmdline, msgBndl); break;

        case 14:
          
          try {
              CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
           } catch (CRSException e) {
          }
          
          action = new UpgradeAction(noun, m_cmdline, msgBndl); break;

        case 15:
          action = new UpdateAction(noun, m_cmdline, msgBndl); break;

        case 16:
          {
             try {
            CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
             } catch (CRSException e) {
             }
          action = new ConvertAction(noun, m_cmdline, msgBndl); break;
          }
        case 17:
        {
           try {
              CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
           } catch (CRSException e) {
           }
           action = new OmotionAction(noun, m_cmdline, msgBndl); break;
        }
        case 18:
        {
           try {
              CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
           } catch (CRSException e) {
           }
           action = new DowngradeAction(noun,m_cmdline, msgBndl); break;
        }
        case 19:
          action = new ImportAction(noun, m_cmdline, msgBndl); break;

        case 20:
          action = new ExportAction(noun, m_cmdline, msgBndl); break;

        case 21:
          action = new PredictAction(noun, m_cmdline, msgBndl); break;

        case 22:
           action = new TransferAction(noun, m_cmdline, msgBndl); break;

        default:
          break;
      }

          // The parser's cluster flag chooses between execute for a cluster and executeSIHA for a
          // single instance.
          if(m_cmdline.isCluster())
          {
            action.execute();
          }
          else
          {
            action.executeSIHA();
          }
    }
    catch(CommandLineException cle)
    {
      // This path exits with 1 directly, after the CA log, the context and the trace logger are
      // closed. The interrupt handler is not unregistered.
      if (java_ser_cond) {
          // Under java_ser_cond the error text is stored through genExceptionOutput instead of
          // being printed.
          Action.retStartSer = Action.genExceptionOutput(cle.getMessage());
          Trace.out("Return String value : %s", Action.retStartSer.toString());
      } else {
          Output.msg(cle.getMessage());
      }
      TraceLogger tf = TraceLoggerFactory.getTraceLogger();
      Util.termCALog();
      terminateSRVMContext();
      tf.close();
      System.exit(1);
    }
    catch(FrameworkException e)
    {
      if (java_ser_cond) {
          Action.retStartSer = Action.genExceptionOutput(e.getMessage());
          Trace.out("Return String value : %s", Action.retStartSer.toString());
      }
      // Rethrown so that main applies the exception's exit code and, under the same condition,
      // skips printing the message.
      throw e;
    }
  }

  /**
   * Purge the oldest logfile from the directory when there is a request for
   * a new file
   * @param logDir directory holding the log files
   */
  public static void purgeLogFiles(File logDir)
  {
    // Finds the entry with the smallest lastModified; on a tie, the first in listing order is
    // kept. A null listing or an empty directory deletes nothing, and the result of delete is not
    // checked.
    File[] logFiles = logDir.listFiles();
    long oldestDate = Long.MAX_VALUE;
    File oldestFile = null;

    if (logFiles != null) {
      for(File file: logFiles) {

        if(file.lastModified() < oldestDate) {
          oldestDate = file.lastModified();
          oldestFile = file;
        }
      }

      if (oldestFile != null && oldestFile.exists())
      {
        oldestFile.delete();
      }
    }
  }

  /**
   * returns the process ID of the current java process
   */
  public static long getProcessID()
    {
        RuntimeMXBean bean = ManagementFactory.getRuntimeMXBean();
        String jvmName = bean.getName();
        // Takes the part of the runtime name before '@', which on JVMs that report it as pid@host
        // gives the pid; "12345@node1" yields 12345.
        return Long.valueOf(jvmName.split("@")[0]);
    }

  /** Method to find out if srvctl is called from a home other than the CRS home */
  public static boolean isDBHome() {

  	// In the development environment, TEST_ISDBHOME_ENV set to "true" in any case forces a DB-home
  	// answer.
  	if (Utils.isDevelopmentEnv()) {
  		/* Only for testing purpose introduced this environment variable*/
  		String testisDBHome = System.getenv("TEST_ISDBHOME_ENV");
  		Trace.out("TEST_ISDBHOME_ENV = %s",testisDBHome);
  		if (testisDBHome != null && testisDBHome.equalsIgnoreCase("true")) {
  			return true;
  		}
   	  }
  	  String currentHome = null;

	  ClusterwareInfo clusterInfo = new ClusterwareInfo();
	  URL jarLocation = OPSCTLDriver.class.getProtectionDomain().getCodeSource().getLocation();
      File jarFile = new File(jarLocation.getPath());

	  try {
		  // Derives the home the same way as setInternalDebugLevel; it is recomputed on every
		  // call, once per help branch that asks.
		  if (Utils.isDevelopmentEnv()) {
	  			currentHome = clusterInfo.getCRSHome(new Version());
	  		} else {
	  			currentHome = jarFile.getParentFile().getParentFile().getParent();
	  		}
		// Any home other than the CRS home counts as a DB home.
		if (!currentHome.equals(clusterInfo.getCRSHome(new Version()))) {
			return true;
		} else {
			return false;
		}
	} catch (InstallException ie) {
	     // If the CRS home cannot be read, the answer is false, which selects the CRS-home help
	     // text.
	     Trace.out("Exception: " + ie.getMessage());
	     return false;
	}
  }
}
