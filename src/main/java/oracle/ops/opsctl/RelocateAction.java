/*
 * Carries out the relocate command for many kinds of cluster resources: ASM, the IO server,
 * database services, PDBs, node VIPs, HAVIPs, SCAN VIPs and listeners, CDP and CDPPROXY resources,
 * HTTPD, grid home server and client, CVU, GNS, the file system and KVM. Each execute method
 * stands alone. It reads its options from the inherited m_cmdline, gets the resource from its
 * factory singleton, turns node names into Node objects, and calls either a no-target relocate or
 * an overload that names the nodes. The only state they share is the inherited parser and message
 * bundles. Checked failures leave as FrameworkException, and a RelocateException keeps its warn
 * flag. The service and PDB paths do the most checking: they reject SIDB and RACOneNode databases,
 * map instance names to nodes and test hosting membership before relocating.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdFactory;
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class RelocateAction extends Action
{
  /**
   * Hands the noun code, parsed command line and message bundle to Action; the methods below read
   * options through the inherited m_cmdline and format errors through the inherited bundles.
   */
  public RelocateAction(int noun,
                        CommandLineParser cmdline,
                        MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   * Relocates clustered ASM off the current node: the current-node option is resolved to a Node,
   * and a non-blank target node option selects the two-node overload; the force flag is passed
   * through in both cases.
   */
  public void executeASM() throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ClusterASM clusterASM = asmfact.getClusterASM();
      
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      String sourceNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
      String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);

      // Both start null; toNode is set only when a non-blank target is given.
      Node   fromNode = null;
      Node   toNode = null;

      ServerFactory sf = ServerFactory.getInstance();
      fromNode = sf.getNode(sourceNode);
      // A target that is null or only whitespace, such as "  ", counts as absent, and the
      // single-node overload is called.
      if (targetNode == null || targetNode.trim().equals(""))
        clusterASM.relocate(fromNode, force);
      else
      {
        toNode = sf.getNode(targetNode);
        clusterASM.relocate(fromNode, toNode, force);
      }
    }
    catch (ServerException e)
    {
      throw new FrameworkException(e);
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (RelocateException e)
    {
      // RelocateException keeps its isWarn flag in the FrameworkException; every failure here is
      // wrapped whole, cause included, unlike most later methods, which pass on only getMessage().
      throw new FrameworkException(e.isWarn(), e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Same flow as executeASM for the IO server resource, except that no force flag is read or
   * passed.
   */
  public void executeIOServer() throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();
      
      String sourceNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
      String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);

      Node   fromNode = null;
      Node   toNode = null;

      ServerFactory sf = ServerFactory.getInstance();
      fromNode = sf.getNode(sourceNode);
      if (targetNode == null || targetNode.trim().equals(""))
        ioserver.relocate(fromNode);
      else
      {
        toNode = sf.getNode(targetNode);
        ioserver.relocate(fromNode, toNode);
      }
    }
    catch (ServerException e)
    {
      throw new FrameworkException(e);
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (RelocateException e)
    {
      throw new FrameworkException(e.isWarn(), e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Relocates services of a database between nodes. Source and target can each be given as a node
   * option or as an instance name, which is mapped to the node running that instance. Each listed
   * service is then checked against its hosting members. With the eval option the first service is
   * evaluated instead of relocated; otherwise ServiceArgs are built and one of four
   * relocateServices overloads is called.
   */
  public void executeService() throws FrameworkException
  {
    // setup common options
    String dbUniqueName = m_cmdline.getOptionVal('d');
    String servName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
    // The f option becomes the DISCONNECT relocate option below, while the force flag is read
    // separately and used only in the what-if event.
    boolean disconnect = m_cmdline.isOptionSet('f');
    boolean pq = m_cmdline.isOptionSet(OptEnum.PQ);
    boolean noreplay = m_cmdline.isOptionSet(OptEnum.NOREPLAY);

    String sourceInstName = m_cmdline.getOptionVal('i');
    String targetInstName = m_cmdline.getOptionVal('t');
    String sourceNode = m_cmdline.getOptionVal('c');
    String targetNode = m_cmdline.getOptionVal('n');
    // Kept as text and converted to an int only when the ServiceArgs are built.
    String drainTimeout = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String pdb = m_cmdline.getOptionVal(OptEnum.PDB);
    String waitVal = m_cmdline.getOptionVal(OptEnum.WAIT);
    // Only a case-insensitive YES enables waiting: "yes" gives true, while "no", any other text or
    // an absent option gives false.
    boolean wait = (waitVal != null ? waitVal.equalsIgnoreCase("YES") : false);
    boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    Trace.out("ENTRY: Processing service name: '" + servName + "'\n" +
              "    oldInst: '" + sourceInstName + "' " +
              "newInst: '" + targetInstName + "'\n" +
              "    PDB: '" + pdb + "'\n" +
              "    sourceNode: '" + sourceNode + "' " +
              "targetNode: '" + targetNode + "'");

    Node   fromNode = null;
    Node   toNode = null;

    // Starts empty so that, when no service name is given, the checking loop below is skipped.
    List<Service> serviceList = new ArrayList<>();
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      ServerFactory sf = ServerFactory.getInstance();

      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // Both type rejections happen before any node or instance lookup: 3165 is raised with the
      // service and database names, 3174 with the service name only.
      if (dbType == DatabaseType.SIDB) {
        throw new FrameworkException(
            m_msgBndl.getMessage("3165", true, new Object[]{servName, dbUniqueName}));
      }

      if (dbType == DatabaseType.RACOneNode) {
        throw new FrameworkException(m_msgBndl.getMessage("3174", true, new Object[]{servName}));
      }

      // Fetched once and reused by the three instance-name scans below.
      List<DatabaseInstance> dbinstances = db.instances();

      // With the new options we'd need to fromNode object here.  databaseInstance is
      // not available from the command line
      if (sourceNode != null)
        fromNode = sf.getNode(sourceNode);
      else if (sourceInstName != null)
      {
        // need to get the fromNode
        for (Iterator<DatabaseInstance> db_insts = dbinstances.iterator(); db_insts.hasNext();)
        {
          DatabaseInstance di = db_insts.next();
          // The loop does not stop at the first match, so if several instances share a
          // user-assigned name, the last one wins. If there is no match, fromNode stays null and
          // 2107 is raised below. An instance with no user-assigned name is matched by its
          // internal name, as with -oldinst below.
          String diName = di.getUserAssignedName();
          if ((diName == null) || (diName.length()==0))
            diName = di.getName();
          if (diName.equals(sourceInstName))
            fromNode = di.node();
        }
        if (fromNode == null)
        {
          // its not valid so throw an exception.
          throw new FrameworkException(m_msgBndl.getMessage("2107", true,
                  new Object[]{dbUniqueName, sourceInstName}));
        }
      }

      // Mirrors the source lookup: the node option comes first, otherwise the instance name is
      // scanned the same way, with the last match winning and no match raising 2107 with the
      // target instance name.
      if (targetNode != null)
        toNode = sf.getNode(targetNode);
      else if (targetInstName != null)
      {
        // need to get the toNode
        for (Iterator<DatabaseInstance> db_insts = dbinstances.iterator(); db_insts.hasNext();)
        {
          DatabaseInstance di = db_insts.next();
          
          // Check toNode is specified as instance name and change it to node name 
          String diName = di.getUserAssignedName();
          if ((diName == null) || (diName.length()==0))
            diName = di.getName();
          if (diName.equals(targetInstName))
            toNode = di.node();
        }
        if (toNode == null)
        {
          // its not valid so throw an exception.
          throw new FrameworkException(m_msgBndl.getMessage("2107", true,
                  new Object[]{dbUniqueName, targetInstName}));
        }
      }

      // Set only inside the -oldinst branch of the loop and reset for each service there.
      DatabaseInstance sourceInst = null;
      DatabaseInstance targetInst = null;

      if (servName != null)
      {
        Trace.out("Calling getServices with args db:%s, services:%s, node:%s",
          new Object[]{db, servName, fromNode.getName()});
        // Only services online on fromNode are returned. An empty result skips the per-service
        // checks and eval; without -eval, the relocation below then sees the same arguments.
        serviceList = getOnlineServiceList(db, servName, true, fromNode);
      }
  
      // Do a couple checks here -
      //   Not sure the serviceList contains a single service - it may be a list of "*" names
      //   The service may not exist on the fromNode' (if specified) or 'toNode' (if specified)

      for (Iterator<Service> iterator = serviceList.iterator(); iterator.hasNext(); )
      {
        // Each service is checked in turn and the checks overwrite fromNode and toNode, so the
        // relocation below uses the nodes set for the last service.
        Service service = iterator.next();
        // With -oldinst the source comes from the named instance, not from a node option: fromNode
        // is overwritten with that instance's node, and with -newinst the target instance must run
        // on a node that hosts the service.
        if (m_cmdline.isOptionSet(OptEnum.OLD_INST))
        {
          // then more work needs to be done
          List<String> hostingNodeList = null;
          if (serviceList != null)
          {  // get the node list
            String hostingMember = service.getHostingMembers();
            if (hostingMember != null)
            {
              // Hosting members are one space-separated string, so "node1 node2" becomes [node1,
              // node2]; a null string leaves hostingNodeList null, and then no instance counts as
              // hosting.
              String[] servers = hostingMember.split(" ");
              hostingNodeList = Arrays.asList(servers);
            }
          }

          // Rebuilt for each service because each service can have different hosting members.
          List<String> hostingInstList = new ArrayList<>();
          sourceInst = null;
          targetInst = null;

          // need to get the fromNode
          for (Iterator<DatabaseInstance> db_insts = dbinstances.iterator(); db_insts.hasNext();)
          {
            DatabaseInstance di = db_insts.next();
            String diName = di.getUserAssignedName();
            String instNode = di.node().getName();
            if ((diName == null) || (diName.length()==0))
              diName = di.getName();
            // Instances are matched to hosting members by node name (getName), while the branch
            // without -oldinst compares host names (getHostName).
            if (hostingNodeList != null &&
                hostingNodeList.contains(instNode))
              hostingInstList.add(diName);

            // check if this instance is the source
            if (diName.equals(sourceInstName))
              sourceInst = di;

            // check if this instance is the target
            if (diName.equals(targetInstName))
              targetInst = di;
          }

          // This check is reached even when a node option skipped the earlier instance scan, so an
          // unknown source instance name still raises 2107.
          if (sourceInst == null)
            throw new FrameworkException(m_msgBndl.getMessage("2107", true,
                    new Object[]{dbUniqueName, sourceInstName}));

          fromNode = sourceInst.node();
          if (m_cmdline.isOptionSet(OptEnum.NEW_INST))
          {
            // Example: hosting "node1 node2", with inst1 on node1, inst2 on node2 and inst3 on
            // node3, gives hostingInstList [inst1, inst2]; -newinst inst3 then fails with 6011
            // even though inst3 exists, and an unknown name fails because targetInst is null.
            boolean isTargetInstance = hostingInstList.contains(targetInstName);
            Trace.out("Hosting Node instance map = " + hostingInstList);
            if ((targetInst == null) || (isTargetInstance == false))
              throw new FrameworkException(m_msgBndl_Prkz.getMessage("6011", true,
                      new Object[]{targetInstName, service.getUserAssignedName()}));
          }
          // When no instance matched the target name, toNode keeps the value set before the loop.
          if (targetInst != null)
            toNode = targetInst.node();
        }
        else
        {
          // Without -oldinst the source is looked up again from the node option for every service.
          fromNode = sf.getNode(sourceNode);

          if (targetNode != null)
          {
            toNode = sf.getNode(targetNode);
          }

          if (service != null)
          {
            Trace.out("service is " + service.getName());

            Trace.out("fromNode: '" + fromNode.getHostName() + "'");
            String toNodeHostName = toNode != null ? toNode.getHostName() : null;
            Trace.out("toNode: '" + toNodeHostName + "'");

            // Verify fromNode in service, toNode in service
            // The fromNode and toNode parameters should fall into 
            // one of these combinations:
            // 1)  fromNode in service, toNode in service
            // 2)  fromNode in service, toNode == null
            // 3)  fromNode == toNode == null (handled by "if else" block)
            // No hosting members: no node hosts the service, and 1408 is raised below.
            String hostingMember = service.getHostingMembers();
            // Copied into an ArrayList for contains(); matching is exact and case-sensitive, so
            // node1 does not match NODE1 or a fully qualified host name.
            String[] servers = (hostingMember != null) ? hostingMember.split(" ") : new String[0];
            List<String> servNamesStr = new ArrayList<>(Arrays.asList(servers));
            Trace.out("Service nodes for service '" + service.getName() + "' are: '" + 
                       servNamesStr.toString() + "'");
                
            // Case 2 above needs only this check, while a given target node must also pass the
            // second one. Example: hosting "node1 node2", source node1 and target node3 passes
            // here and fails below with 1408 naming node3.
            if (! servNamesStr.contains(fromNode.getHostName()))                    
            { 
              throw new FrameworkException(m_msgBndl_Prkz.getMessage("1408", true,
                      new Object[]{fromNode.getHostName(), service.getUserAssignedName()}));
            }

            if (targetNode != null) 
            {
              if (! servNamesStr.contains(toNode.getHostName()))   
              { 
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1408", true,
                        new Object[]{toNode.getHostName(), service.getUserAssignedName()}));
              }
            }
          }
        }

        // Evaluation returns from inside the loop, so only the first service in serviceList is
        // evaluated, and with -eval nothing is relocated. If serviceList is empty (no -s given, or
        // none of them online on fromNode), the loop never runs and nothing is evaluated.
        if (m_cmdline.isOptionSet(OptEnum.EVAL))
        {
          Trace.out("Performing eval on relocate service");
          WhatIfFactory wf = WhatIfFactory.getInstance(); 
          // The what-if event takes node names, so names missing from the command line are filled
          // in from the nodes resolved above, for example those derived from instance names.
          if ((targetNode == null) && (toNode != null))
             targetNode = toNode.getName();
          if ((sourceNode == null) && (fromNode != null))
             sourceNode = fromNode.getName();
          Trace.out("Performing whatif relocate operation with source:" +
                            sourceNode + " and target:" + targetNode); 
          WhatIfResourceEvent.WhatIfResourceOperation op = 
                       WhatIfResourceEvent.WhatIfResourceOperation.Relocate;
          // resourceEvent takes only the target node, so the source is set afterwards through the
          // implementation class; the cast throws ClassCastException if the factory returns a
          // different implementation.
          WhatIfResourceEvent res_event = wf.resourceEvent(service,op,
                          targetNode,force,null);
          ((WhatIfResourceEventImpl) res_event).setFromNode(sourceNode);
          WhatIfResult result = wf.evaluate(res_event);
          displayWhatIfResult(result);
          return;
        }
      }
      // Covers eval with an empty service list, so eval never falls through to a real relocation.
      if (m_cmdline.isOptionSet(OptEnum.EVAL))
        return;

      // Collected first so that setRelocateOptions is called only with a non-empty array; with
      // neither -f nor noreplay the args carry no relocate options.
      List<ServiceArgs.RelocateOption> opts = new ArrayList<>();
      if (disconnect)
        opts.add(ServiceArgs.RelocateOption.DISCONNECT);
      if (noreplay)
        opts.add(ServiceArgs.RelocateOption.NOREPLAY);

      ServiceArgs args = new ServiceArgs();
      if (opts.size() > 0)
        args.setRelocateOptions(opts.toArray(new ServiceArgs.RelocateOption[opts.size()]));
      // parseInt throws the unchecked NumberFormatException for text such as "30s"; it is not
      // among the caught types, so it leaves the method unconverted.
      if(drainTimeout != null)
      args.setDrainTimeout(Integer.parseInt(drainTimeout));
      // The true flag here differs from the false passed in executePDB; the inherited
      // getStopOptions interprets it.
      if (stopOption != null)
        args.setStopOptions(getStopOptions(stopOption, true));
      if (pdb != null)
        args.setPDB(pdb);
      args.setWait(wait);
      // Verbose output needs wait as well: verbose alone attaches no listener.
      if (wait && verbose)
        args.setVerboseListener(new VerboseListener());
      List<Service> services = null;
      // The PDB's service list is only checked for emptiness: a PDB with no services raises 5034
      // before anything is relocated.
      if ( pdb != null)
      {
        Trace.out("Get services for PDB: '" + pdb + "'");
        services = db.getServices(pdb);
        if (services.size() == 0) 
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5034", true,
              new Object[]{pdb}));  
        }
      }

      // The relocation overloads are on CardinalDatabase; the cast throws ClassCastException if
      // the database object does not implement it.
      CardinalDatabase cardDb = (CardinalDatabase)db;
      // With a service option only the named services are passed; without it the overloads that
      // take no names are used, and each pair picks the target overload only when toNode is
      // non-null.
      if (m_cmdline.isOptionSet(OptEnum.SERVICE_NAME))
      {
        List<String> svcNames = new ArrayList<String>();
        Trace.out("RELOCATING SERVICES: " + servName);
        // The option value goes through the inherited getServiceList, and all names it returns are
        // relocated together.
        svcNames.addAll(getServiceList(servName));
        if (toNode != null)
          cardDb.relocateServices(svcNames, fromNode, toNode, args);
        else
          cardDb.relocateServices(svcNames, fromNode, args);
      }
      else
      {
        if (toNode != null)
          cardDb.relocateServices(fromNode, toNode, args);
        else
          cardDb.relocateServices(fromNode, args);
      }
    }
    catch (DatabaseException e)
    {
      Trace.out("DATABASEEXCEPTION: "+e.getMessage());
      // From here on only the message text is passed on, not the exception itself, so its cause
      // does not reach the FrameworkException.
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out("NOTEXISTEXCEPTION: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch(WhatIfException e)
    {
        throw new FrameworkException(e.getMessage());
    }
    catch(ServerException se)
    {
        throw new FrameworkException(se.getMessage());
    }
    catch(NodeException ne)
    {
        throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Relocates one named PDB, or without a name the PDBs chosen by the database layer, from the
   * current node to the given target or with no target. SIDB and RACOneNode databases are rejected
   * with messages that differ by whether a PDB was named. For a named PDB, both nodes must belong
   * to the database's server group.
   */
  public void executePDB() throws FrameworkException
  {
    // setup common options
    String dbUniqueName = m_cmdline.getOptionVal('d');
    String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
    String currNode = m_cmdline.getOptionVal(OptEnum.CURRENT_NODE);
    String targetNode = m_cmdline.getOptionVal(OptEnum.TARGET_NODE);
    String drainTimeout = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);

    Node fromNode = null;
    Node toNode = null;
    PDB pdb = null;

    try
    {
      Trace.out("dbUniqueName " + dbUniqueName);
      Trace.out("pdbName " + pdbName);
      DatabaseFactory df = DatabaseFactory.getInstance();
      ServerFactory sf = ServerFactory.getInstance();

      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // Example: an SIDB with -pdb sales raises 5038 with sales and the database name; without
      // -pdb it raises 6007 with only the database name.
      if (dbType == DatabaseType.SIDB)
      {
        if (pdbName != null)
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5038",
                            true, new Object[]{pdbName, dbUniqueName}));
        }
        else
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("6007",
                                     true, new Object[]{dbUniqueName}));
        }
      }

      if (dbType == DatabaseType.RACOneNode)
      {
        if (pdbName != null)
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5039",
                            true, new Object[]{pdbName, dbUniqueName}));
        }
        else
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("6008",
                                     true, new Object[]{dbUniqueName}));
        }
      }

      // Looked up before the node checks, so an unknown PDB fails early; without a name pdb stays
      // null and the server-group check is skipped.
      if (pdbName != null)
        pdb = df.getPDB(dbUniqueName, pdbName);

      // The current node is resolved unconditionally, and its server is what the membership check
      // compares.
      fromNode = sf.getNode(currNode);
      Trace.out("from node " + fromNode);
      Server fromServer = fromNode.server();
      Server toServer = null;

      if (targetNode != null)
      {
        toNode = sf.getNode(targetNode);
        toServer = toNode.server();
      }

      if (pdb != null)
      {
        ServerGroup sGroup = db.getServerGroup();
        List<Server> servers = sGroup.servers();

        // Membership is tested with List.contains on Server objects, so it depends on Server
        // equality; a node outside the group raises 5037 naming the node, the group and the PDB.
        if (!servers.contains(fromServer))
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5037", true,
                new Object[]{currNode, sGroup.getUserAssignedName(), pdb.getUserAssignedName()}));
        }

        // The target is validated only when given; without it only the source is checked.
        if (targetNode != null && !servers.contains(toServer))
        {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5037", true,
                new Object[]{targetNode, sGroup.getUserAssignedName(), pdb.getUserAssignedName()}));
        }
      }

      // Same drain-timeout and stop-option handling as for services, but with false as the
      // getStopOptions flag and no wait, verbose or relocate options.
      PDBArgs args = new PDBArgs();
      if (drainTimeout != null)
        args.setDrainTimeout(Integer.parseInt(drainTimeout));
      if (stopOption != null)
        args.setStopOptions(getStopOptions(stopOption, false));

      CardinalDatabase plug_db = (CardinalDatabase)db;
      if (pdbName != null)
      {
        if (toNode != null)
          plug_db.relocatePDBs(pdbName, fromNode, toNode, args);
        else
          plug_db.relocatePDBs(pdbName, fromNode, args);
      }
      else
      {
        if (toNode != null)
          plug_db.relocatePDBs(fromNode, toNode, args);
        else
          plug_db.relocatePDBs(fromNode, args);
      }
    }
    catch (NotExistsException e)
    {
      Trace.out("NOTEXISTEXCEPTION: " + e.getMessage());
      // Any NotExistsException raised in the try is reported as message 5050 with the PDB and
      // database names.
      throw new FrameworkException(m_msgBndl_Prkz.getMessage("5050", true, new Object[]{pdbName, dbUniqueName}));
    }
    catch (SoftwareModuleException | ServerException | NodeException e)
    {
      // The simple class name is traced because only the message text reaches the user.
      Trace.out("Exception:  " + e.getClass().getSimpleName());
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Relocates a node VIP found by name: with a node option it goes to the node from the inherited
   * getNode, otherwise the no-target relocate is called. Force is passed either way, and verbose
   * mode prints message 2622 only after the call returns.
   */
  public void executeVIP() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    String vipName = m_cmdline.getOptionVal(OptEnum.VIP);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    VIP vip;

    try
    {
      vip = NodeAppsFactory.getInstance().getVIP(vipName);
      if (nodeName != null)
      {
        vip.relocateTo(getNode(nodeName), force);
      }
      else
      {
        vip.relocate(force);
      }
      if (verboseMode)
      {
        Output.msg(m_msgBndl.getMessage("2622", false));
      }
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      Object[] args = {vipName};
      // A missing VIP is reported with message 2313 and the VIP name instead of the exception's
      // own text.
      throw new FrameworkException(m_msgBndl.getMessage("2313", true, args));
    }
    catch (NotRunningException nre)
    {
      throw new FrameworkException(nre.getMessage());
    }
    catch (RelocateException re)
    {
      // The RelocateException itself is wrapped along with its warn flag, not just its message.
      throw new FrameworkException(re.isWarn(),re);
    }

  } // execute relocate VIP

  /**
   * Relocates the HAVIP found by the id option, either to the given node or with no target,
   * passing force in both cases.
   */
  public void executeHAVIP() throws FrameworkException
  {
    Trace.out("in relocate action executeHAVIP");

    String id = m_cmdline.getOptionVal(OptEnum.ID);
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    try
    {
      Trace.out("enable HAVIP");
      HANFSFactory nfsfact = HANFSFactory.getInstance();

      HAVIP havip = nfsfact.getHAVIP(id);
      if (nodeName != null)
      {
        havip.relocateTo(getNode(nodeName), force);
      }
      else
      {
        havip.relocate(force);
      }
      // Success
      Output.msg(m_msgBndl_Prkz.getMessage("1035", false));
    }
    catch (HAVIPException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (RelocateException re)
    {
      throw new FrameworkException(re.isWarn(),re);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotRunningException nre)
    {
      throw new FrameworkException(nre.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  } // execute relocate havip


  /**
   * relocate the SCAN
   *
   * @exception Reference to the FrameworkException object that is thrown if invoked action fails
   */
  public void executeSCAN() throws FrameworkException
  {
    // The network number defaults to 1 when the option is absent; any given text must parse as an
    // int.
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

    String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    String nodeName = null;

    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    }

    Trace.out("srvctl relocate SCAN");
    try 
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
      
      Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber
          + "' on network with 'netnum = " + netnum + "'");
        
      // The SCAN number option is parsed here; if it is absent, parseInt(null) throws
      // NumberFormatException, which none of the catches converts.
      ScanVIP scanVIP = scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber));
        
      
      // nodeName is read only when the node option is set, so null means the no-target relocate.
      if (nodeName == null)
        scanVIP.relocate();
      else
      {
        Node node = getNode(nodeName);
        scanVIP.relocateTo(node);
      }
      Trace.out("end: re-locating scan");
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
    }
    catch (NotRunningException nre)
    {
      throw new FrameworkException(nre.getMessage());
    }
    catch (RelocateException re)
    {
      // Here, as in most later methods, only the RelocateException message is kept, together with
      // its warn flag.
      throw new FrameworkException(re.isWarn(),re.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

  } // execute relocate SCAN


  /**
   * relocate the CDP
   *
   * @exception Reference to the FrameworkException object that is thrown if invoked action fails
   */
  public void executeCdp() throws FrameworkException {
    Trace.out("Relocate Action: entry point for 'srvctl relocate cdp'");
    Trace.out("---> SRVCL RELOCATE CDP CMD LINE PROCESSING <---");
    
    // Null means no CDP number was given, and then every CDP resource returned by the factory is
    // relocated.
    Integer ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER))
       ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.CDPNUMBER));
    
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    String targetNodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    
    try {
      CdpFactory cdpFactory = CdpFactory.getInstance();
      List<Cdp> cdpResources = cdpFactory.getCdpResources();
      boolean validOrdinalNum = false;
      for (Cdp cdp: cdpResources) {
        // Resources with another ordinal are skipped: with ordinal 2 and CDPs numbered 1, 2 and 3,
        // only CDP 2 moves.
        if ((ordinalNumber != null) && cdp.getOrdinalNum() != ordinalNumber)
           continue;
        if (targetNodeName == null)
          cdp.relocate(force);
        else {
          // The target node is resolved inside the loop, once for each matched CDP.
          Node targetNode = getNode(targetNodeName);
          cdp.relocateTo(targetNode, force);
        }
        // Set only after the relocation call returns, since a thrown exception leaves the method
        // at once.
        validOrdinalNum = true;
      }
      // 1379 is raised only for an explicit number that matched nothing; with no number and an
      // empty resource list the method returns quietly.
      if (ordinalNumber != null && ! validOrdinalNum) {
        String errorMsg = m_msgBndl_Prkf.getMessage("1379", true, new Object [] {ordinalNumber});
        throw new FrameworkException(errorMsg);
      }
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
    }
    catch (NotRunningException nre)
    {
      throw new FrameworkException(nre.getMessage());
    }
    catch (RelocateException re)
    {
      throw new FrameworkException(re.isWarn(), re.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

  } // execute relocate CDP

  /**
   * Relocate the CDPPROXY resource
   * 
   * @exception Reference to the FrameworkException object that is thrown if invoked action fails
   */
  public void executeCdpProxy() throws FrameworkException {
    Trace.out("Relocate Action: entry point for 'srvctl relocate cdpproxy'");
    Trace.out("---> SRVCTL RELOCATE CDPPROXY CMD LINE PROCESSING <---");

    // Client type and client name are optional filters; with neither set, every CDPPROXY resource
    // is relocated.
    String clientTypeStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
    String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    Trace.out("\n" +
        "   CLIENT TYPE: '" + clientTypeStr + "'\n" +
        "   CLIENT NAME: '" + clientNameStr + "'\n" +
        "   NODE NAME:   '" + nodeName + "'\n" +
        "   FORCE:   '" + force + "'"
        );

    boolean foundCdpProxy = false;
    try {

      CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();
      List<CdpProxy> cdpProxyResources = cdpProxyFactory.getCdpProxyResources();

      for (CdpProxy cdpProxy: cdpProxyResources) {

        // The comparison ignores case, so a type option of "abc" matches a proxy reporting ABC; a
        // proxy that fails either given filter is skipped before foundCdpProxy is set.
        if (clientTypeStr != null && (! clientTypeStr.equalsIgnoreCase(cdpProxy.getClientType()))) {
          continue;
        }
        else if (clientNameStr != null && (! clientNameStr.equalsIgnoreCase(cdpProxy.getClientName()))) {
          continue;
        }
        foundCdpProxy = true;

        if (nodeName == null) {
          cdpProxy.relocate(force);
        }
        else {
          // Resolved again for each matching proxy.
          Node targetNode = getNode(nodeName);
          cdpProxy.relocateTo(targetNode, force);
        }
        Trace.out("CDPProxy: '" + cdpProxy.getName() + "' RELOCATED");
      }
      // 1394 is raised when the factory list is empty or when no proxy passes the filters.
      if (! foundCdpProxy) {
        Trace.out("No CDPPROXY resources found.");
        String errorMsg = m_msgBndl_Prkf.getMessage("1394", true);
        throw new FrameworkException(errorMsg);
      }
    }
    catch(SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
    catch(RelocateException re) {
      throw new FrameworkException(re.isWarn(), re.getMessage());
    }
    catch(NotRunningException nre) {
      throw new FrameworkException(nre.getMessage());
    }
    catch(NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    }

  } // execute CDPPROXY relocate cdpproxy

  /**
   * relocate the ScanListener
   *
   * @exception Reference to the FrameworkException object that is thrown if invoked action fails
   */
  public void executeSCANListener() throws FrameworkException
  {
    // Same flow as executeSCAN but for the SCAN listener on that network and ordinal: netnum again
    // defaults to 1, and a missing number makes parseInt fail.
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

    String ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    String nodeName = null;

    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    }

    Trace.out("srvctl relocate SCAN listener");
    try 
    {
      ScanFactory scanFactory = ScanFactory.getInstance();
        
      Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber
          + "' on network with 'netnum = " + netnum + "'");
        
      ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
        
      
      if (nodeName == null)
        scanListener.relocate();
      else
      {
        Node node = getNode(nodeName);
        scanListener.relocateTo(node);
      }
      Trace.out("end: re-locating scan");
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanListenerException sle)
    {
      throw new FrameworkException(sle.getMessage());
    }
    catch (NotRunningException nre)
    {
      throw new FrameworkException(nre.getMessage());
    }
    catch (RelocateException re)
    {
      throw new FrameworkException(re.isWarn(),re.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

  } // execute relocate ScanListener

  /**
   * relocate the HTTPD
   *
   * @exception Reference to the FrameworkException object that is thrown if invoked action fails
   */
  public void executeHttpd() throws FrameworkException {
    // Same selection as executeCdp, applied to HTTPD resources: no number relocates every
    // resource, a number relocates only matching ones, and a number matching none raises 1387.
    Trace.out("Relocate Action: entry point for 'srvctl relocate httpd'");
    Trace.out("---> SRVCL RELOCATE HTTPD CMD LINE PROCESSING <---");
    
    Integer ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER))
       ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER));
    
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    String targetNodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    
    try {
      HttpdFactory httpdFactory = HttpdFactory.getInstance();
      List<Httpd> httpdResources = httpdFactory.getHttpdResources();
      boolean validOrdinalNum = false;
      for (Httpd httpd: httpdResources) {
        if ((ordinalNumber != null) && httpd.getOrdinalNum() != ordinalNumber)
           continue;
        if (targetNodeName == null)
          httpd.relocate(force);
        else {
          Node targetNode = getNode(targetNodeName);
          httpd.relocateTo(targetNode, force);
        }
        validOrdinalNum = true;
      }
      if (ordinalNumber != null && ! validOrdinalNum) {
        String errorMsg = m_msgBndl_Prkf.getMessage("1387", true, new Object [] {ordinalNumber});
        throw new FrameworkException(errorMsg);
      }
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
    }
    catch (NotRunningException nre)
    {
      throw new FrameworkException(nre.getMessage());
    }
    catch (RelocateException re)
    {
      throw new FrameworkException(re.isWarn(), re.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

  } // execute relocate HTTPD

  public void executeGHS() throws FrameworkException
  {
      // Whether a target is used depends on isOptionSet for the node option below, not on this
      // value being null.
      String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
      try
      {
          // Relocates the grid home server, to the named node or with no target.
          GridHomeFactory ghFac = GridHomeFactory.getInstance();
          
          GridHomeServer ghs = ghFac.getGridHomeServer();

          if (! m_cmdline.isOptionSet(OptEnum.NODE_N))
          {
              Trace.out("Calling relocate no nodename");
              ghs.relocate();
          }
          else 
          {
              Node node = getNode(nodeName);
              Trace.out("Calling Relocate with nodename");
              ghs.relocateTo(node);
          }
      }
      catch(NotRunningException nre)
      {
          throw new FrameworkException(nre.getMessage());
      }
      catch(GridHomeServerException e)
      {
          throw new FrameworkException(e.getMessage());
      }                                                            
      catch(RelocateException re)
      {
          throw new FrameworkException(re.isWarn(),re.getMessage());
      }
      catch(NotExistsException nee)
      {
          throw new FrameworkException(nee.getMessage());
      }
      catch(SoftwareModuleException e)
      {
          throw new FrameworkException(e.getMessage());
      }
  }

  public void executeGHC() throws FrameworkException
  {
      String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
      try
      {
          // Same flow as executeGHS for the grid home client.
          GridHomeFactory ghFac = GridHomeFactory.getInstance();

          GridHomeClient ghc = ghFac.getGridHomeClient();
          if (! m_cmdline.isOptionSet(OptEnum.NODE_N))
          {
              Trace.out("Calling relocate no nodename");
              ghc.relocate();
          }
          else 
          {
              Node node = getNode(nodeName);
              Trace.out("Calling Relocate with nodename");
              ghc.relocateTo(node);
          }
      }
      catch(NotRunningException nre)
      {
          throw new FrameworkException (nre.getMessage());
      }
      catch(GridHomeClientException e)
      {
          throw new FrameworkException(e.getMessage());
      }
      catch(RelocateException re)
      {
          throw new FrameworkException(re.isWarn(),re.getMessage());
      }
      catch(NotExistsException nee)
      {
          throw new FrameworkException(nee.getMessage());
      }
      catch(SoftwareModuleException e)
      {
          throw new FrameworkException(e.getMessage());
      }
  }


  /** 
   * Relocate the specified CVU to other node.
   * 
   *  @exception Reference to the FrameworkException object that is thrown if relocate fails
   */
  public void executeCVU() throws FrameworkException
  {
    // Reads the node from the single-letter n option; null means the no-target relocate.
    String nodeName = m_cmdline.getOptionVal('n');

    try
    {
      Trace.out("calling getInstance");
      CVUFactory cvuFac = CVUFactory.getInstance();

      CVU cv = cvuFac.getCVU();

      if (nodeName == null)
      {
        Trace.out("Calling relocate no nodename");
        cv.relocate();
      }
      else
      {
        Node node = getNode(nodeName);
        Trace.out("Calling Relocate with nodename");
        cv.relocateTo(node);
      }
    }
    catch(NotRunningException nre)
    {
      // Each catch traces the exception message before converting it.
      Trace.out("NotRunning exception" + nre.getMessage());
      throw new FrameworkException (nre.getMessage());
    }
    catch(CVUException cvue)
    {
      Trace.out("CVU exception" + cvue.getMessage());
      throw new FrameworkException(cvue.getMessage());
    }
    catch(RelocateException re)
    {
      Trace.out("Relocate exception" + re.getMessage());
      throw new FrameworkException(re.isWarn(),re.getMessage());
    }
    catch(NotExistsException nee)
    {
      Trace.out("NotExists exception" + nee.getMessage());
      throw new FrameworkException(nee.getMessage());
    }

  }// executeCVU() <<<<<<<<<<

  /**
   * Relocate the specified GNS
   *
   * @exception Reference to the FrameworkException object that is thrown if relocate fails
   */
  public void executeGNS() throws FrameworkException
  {
    Trace.out("in relocate action executeGNS");
    // Runs before any option is read, so the inherited check can reject the command before any
    // node lookup.
    rejectOnGNSClient();
    String nodeName = null;
    Node node = null;

    // The node is resolved before the try block, so anything getNode throws is not converted by
    // the catches below.
    if (m_cmdline.isOptionSet('n'))
    {
      nodeName = m_cmdline.getOptionVal('n');
      node = getNode(nodeName);
    }

    try
    {
      Trace.out("Relocating GNS");
      GNSFactory gnsFactory = GNSFactory.getInstance();
      GNS gns = gnsFactory.getGNS();

      if (node == null)
      {
        Trace.out("Relocating GNS");
        gns.relocate();
        Trace.out("GNS relocated.");
      }
      else
      {
        Trace.out("Relocating GNS on node " + nodeName + ".");
        gns.relocateTo(node);
        Trace.out("GNS relocated on node " + nodeName + ".");
      }

      // Verbose message 2598 is printed only after the relocate call returns.
      if (m_cmdline.isOptionSet('v'))
      {
        Output.msg(m_msgBndl.getMessage("2598", false));
      }

      Trace.out("end: relocating GNS");
    }
    catch(NotRunningException nre)
    {
      // These catches wrap the exception objects themselves, as executeASM does, rather than only
      // their messages.
      throw new FrameworkException (nre);
    }
    catch(RelocateException re)
    {
      throw new FrameworkException(re.isWarn(),re);
    }
    catch(NotExistsException nee)
    {
      throw new FrameworkException(nee);
    }
    catch(VIPNotFoundException vnfe)
    {
      throw new FrameworkException(vnfe);
    }
    catch(GNSVIPException gve)
    {
      throw new FrameworkException(gve);
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme);
    }

  }// executeGNS <<<<<<<<<<

  /**
   * Relocate the ASM Cluster File System
   *
   * @exception Reference to the FrameworkException object that is thrown if relocate fails
   */
  public void executeFileSystem() throws FrameworkException
  {
    // Relocates the file system returned by the inherited getFS; force is passed in both branches,
    // and verbose prints 1124 only after success.
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    try
    {
      // Called before getFS, so anything it rejects fails before the file system is looked up.
      assertRemoteACFSOptions();
      AsmBaseFileSystem fs = getFS();

      if (! m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling relocate no nodename");
        fs.relocate(force);
      }
      else 
      {
        Node node = getNode(nodeName);
        Trace.out("Calling relocate with nodename");
        fs.relocateTo(node, force);
      }

      if (verbose)
        Output.msg(m_msgBndl_Prkf.getMessage("1124", false));

    }
    catch(NotRunningException nre)
    {
      throw new FrameworkException (nre.getMessage());
    }
    catch(RelocateException re)
    {
      throw new FrameworkException(re.isWarn(),re.getMessage());
    }
    catch(NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }


  /**
   * Relocate the specified KVM
   * 
   *  @exception Reference to the FrameworkException object that is thrown if relocate fails
   */
  public void executeKVM() throws FrameworkException
  {
    // The node and source-node options are tested with isOptionSet, and their four combinations
    // map to four calls: both give relocate(src, dest), neither gives relocate(), node only gives
    // relocateTo(dest), and source only gives relocate(src).
    String kvmName = m_cmdline.getOptionVal(OptEnum.NAME);
    String destNode =  m_cmdline.getOptionVal(OptEnum.NODE_N);
    String srcNode = m_cmdline.getOptionVal(OptEnum.SRCNODE);
    Node dest=null,src=null;
    
    try 
    {                                                                                                             
      Trace.out("Relocate action executeKVM");
      KVMFactory kvmFact = KVMFactory.getInstance();

      KVM kvm = kvmFact.getKVM(kvmName);
        
      if (m_cmdline.isOptionSet(OptEnum.NODE_N)&&m_cmdline.isOptionSet(OptEnum.SRCNODE))
      {
          dest=getNode(destNode);
          src=getNode(srcNode);
          kvm.relocate(src, dest);
      }
      
      else if ((! m_cmdline.isOptionSet(OptEnum.NODE_N))&&(!m_cmdline.isOptionSet(OptEnum.SRCNODE)))
          {
                kvm.relocate();
          }
            
          else if (m_cmdline.isOptionSet(OptEnum.NODE_N)&&(!m_cmdline.isOptionSet(OptEnum.SRCNODE)))
            {
                    dest = getNode(destNode);
                    kvm.relocateTo(dest);
            }
                     
                else if (! m_cmdline.isOptionSet(OptEnum.NODE_N)&&(m_cmdline.isOptionSet(OptEnum.SRCNODE)))
                   {
                        src = getNode(srcNode);
                        kvm.relocate(src);
                   }
                        
      // Each of the four option combinations has its own branch, so exactly one relocation call
      // has run by this point.
      Trace.out("Relocate Action for KVM ended successfully");
    }
    
    catch (SoftwareModuleException e) 
    {
      // Each failure is traced with its type, and only its message, plus the warn flag for
      // RelocateException, is passed on.
      Trace.out("SoftwareModuleException: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e) 
    {
      Trace.out("NotExistsException: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (RelocateException e) 
    {
      Trace.out("RelocateException: "+e.getMessage());
      throw new FrameworkException(e.isWarn(), e.getMessage());
    }
    catch (NotRunningException e) 
    {
      Trace.out("NotRunningException: "+e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
  }
} // RelocateAction
