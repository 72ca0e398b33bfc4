/*
 * Lists every command-line option as an enum constant, each holding three strings: a keyword, a
 * short alias that may be empty, and a configuration key that may be empty. The constructors fill
 * these strings, and the getters return them raw, with a leading dash for command-line use, or as
 * a "keyword(alias)" label. Many constants share a keyword, an alias or a configuration key, and
 * some match on all three. So a string read from input does not always map back to a single
 * constant, and code that needs one must hold the constant itself. No setter is shown, so each
 * constant's strings stay as its constructor set them.
 */
package oracle.ops.opsctl;

/**
 * Holds the structure for CLI options.
 */
public enum OptEnum {

  // The option values are used for 2 things:
  //  1. the parameter keys in the configuration or property file
  //  2. the option keyword used in the command line

  // !!!!DO NOT CHANGE THE EXISTING PARAMETER KEYS. Only ADD parameter keys !!!!!!

  ABORT                           ("abort",                     "a"         ),
  /**
   * Three-argument form: keyword "acfspath", alias "j", configuration key "acfs_path".
   * getKeywordAlias gives "acfspath(j)", getKeywordAliasOpt gives "-acfspath(j)" and getCfgKey
   * gives "acfs_path".
   */
  ACFSPATH                        ("acfspath",                  "j", "acfs_path"                  ),
  /**
   * An empty alias string makes getKeywordAlias fall back to the bare keyword, so this constant
   * shows as "acfsr" with no parentheses.
   */
  ACFSR                           ("acfsr",                     ""          ),
  TRUECACHE_SERVICE_NAME          ("true_cache_service",        "", "true_cache_service"          ),
  ADDRESS                         ("address",                   "A"         ),
  ADDVM                           ("addvm",                     ""          ),
  ADDKVM                          ("addkvm",                     ""          ),
  ADDNODE                         ("addnode",                   ""          ),
  /**
   * One-argument form: the alias and configuration key are both set to empty strings. The keyword
   * "adminhelper" is not the constant name lowercased, so a search by keyword will not find this
   * constant by its name.
   */
  ADMHONLY                        ("adminhelper"                            ),
  ADVERTISE                       ("advertise",                 "N"         ),
  /**
   * The alias "a" is also used by ABORT, ALL, ALLOW, AVAILABLE_LIST, DETAIL, DISKGROUP_A and
   * VIPONLY, so this letter alone does not pick out one constant.
   */
  ALIAS                           ("alias",                     "a"              ),
  ALL                             ("all",                       "a"              ),
  ALLOW                           ("allow",                     "a"              ),
  ALLOW_UNSECURE_SUBSCRIBER       ("allowunsecure",             ""          ),
  APPLICATION_ID                  ("appid",                     ""          ),
  APPROOT                         ("approot",                "", "root_pdb"),
  ASM                             ("asm",                       ""          ),
  ASMINST                         ("asminstance",               "s"         ),
  ASMLISTENER                     ("asmlistener",               ""          ),
  AUTO_CONNECTION_REBALANCE       ("auto_connection_rebalance", "", "auto_connection_rebalance" ),
  AUTOSTART                       ("autostart",                 ""          ),
  /**
   * AVAILABLE_LIST and AVAILABLE_INST share the keyword "available" but differ in alias ("a"
   * versus "i"). Only AVAILABLE_LIST has a configuration key, "avail".
   */
  AVAILABLE_LIST                  ("available",                 "a", "avail" ),
  AVAILABLE_INST                  ("available",                 "i"          ),
  AUXVOLUMES                      ("auxvolumes",                ""          ),
  ACCELERATORVOLUMES              ("acceleratorvols",           ""          ),
  ASMNET_NUM                      ("netum",                     ""          ),
  BRIEF                           ("brief",                     ""          ),
  /**
   * Here the configuration key equals the keyword. Elsewhere the two can differ completely, as
   * with DB_D, where "db" maps to "dbunique_name".
   */
  CARDINALITY                     ("cardinality",               "c", "cardinality" ),
  CATEGORY                        ("category",                   ""         ), 
  CDPNUMBER                       ("cdpnumber",                 ""          ),
  CHECKEXISTENCE                  ("checkexistence",            ""          ),
  CHECKINTERVAL                   ("checkinterval",             "t"         ),
  /**
   * The configuration key "clbGoal" differs from the keyword "clbgoal" only in case, and the two
   * are not equal under String.equals. RLBGOAL, FO_DELAY and the other failover options follow the
   * same pattern.
   */
  CLBGOAL                         ("clbgoal",                   "j", "clbGoal"  ),
  CLIENT                          ("client",                    ""          ),
  CLIENT_NAME                     ("clientname",                 ""         ),
  CLIENT_TYPE                     ("clienttype",                 ""         ),
  CLIENTS                         ("clients",                    ""         ),
  CLIENTCERT                      ("clientcert",                 ""         ),
  CLIENTCLUSTER                   ("clientcluster",             ""          ),
  CLIENTDATA                      ("clientdata",                 ""         ),
  CLUSTERCONFIG                   ("clusterconfig"                         ),
  CLUSTERGUID                     ("clusterguid"                         ),
  CLUSTERNAME                     ("clustername"                            ),
  CLUSTERNAME_ALIAS               ("clusternamealias"                             ),
  CLUSTERTYPE                     ("clustertype"                            ),
  CPU_COUNT                       ("cpucount",                  ""          ),
  CPU_CAP                         ("cpucap",                    "", "cpu_cap" ),
  COMMIT_OUTCOME                  ("commit_outcome",            "", "commit_outcome"          ),
  COMMIT_OUTCOME_FASTPATH         ("commit_outcome_fastpath",   "", "commit_outcome_fastpath" ),
  COMPATIBLE                      ("compatible",                ""          ),
  COUNT                           ("count",                     ""          ),
  CREATE                          ("create",                    ""          ),
  CREATEALIAS                     ("createalias",               "c"         ),
  CREATEPTR                       ("createptr"                              ),
  CREATESRV                       ("createsrv"                              ),
  CREATETXT                       ("createtxt"                              ),
  CREDENTIALS                     ("credentials"                            ),
  CSS_CRITICAL                    ("css_critical",              "", "css_critical" ),
  CURRENT_NODE                    ("currentnode",               "c"         ),
  CV_DESTLOC                      ("destloc",                   ""          ),
  CV_SKIP_CHECKS                  ("skip",                      ""          ),
  CV_ALERT_INTERVAL               ("alertinterval",             ""          ),
  /**
   * DATABASE_D and DATABASE_P share the keyword "database". DATABASE_D has an empty alias and
   * DATABASE_P has "p", so their labels are "database" and "database(p)".
   */
  DATABASE_D                      ("database",                  ""          ),
  DATABASE_P                      ("database",                  "p"         ),
  DB_D                            ("db",                        "d", "dbunique_name" ),
  DBNAME                          ("dbname",                    "n"         ),
  DB_POLICY                       ("policy",                    "y", "mgmt_policy" ),
  /**
   * DB_ROLE, PDB_ROLE, ROLE_SERVICE and ROLE all use the keyword "role". DB_ROLE and ROLE also
   * share the configuration key "db_role" and differ only in alias ("r" versus empty).
   */
  DB_ROLE                         ("role",                      "r", "db_role"   ),
  DB_TYPE                         ("dbtype",                    "c", "db_category"),
  CONN_STRING                     ("connstr"                              ),
  DB_USR_ADMIN                    ("dbadmin"                              ),
  DBVM                            ("dbvm",                  ""              ),
  DEFAULT_NETNUM                  ("defaultnetnum",             "", "default_netnum"),
  DELETE                          ("delete",                    "D"         ),
  DELETEALIAS                     ("deletealias",               "u"         ),
  DELETEPTR                       ("deleteptr"                              ),
  DELETESRV                       ("deletesrv"                              ),
  DELETETXT                       ("deletetxt"                              ),
  DELETENODE                      ("deletenode",                ""          ),
  DEPTYPE                         ("deptype",                   ""          ),
  DESCRIPTION                     ("description",               ""          ),
  DETAIL                          ("detail",                    "a"         ),
  DEVICE                          ("device",                    "d", "volume_device"),
  DISABLEDREASON                  ("disabledreason",            "", "disable_reason"   ),
  /**
   * DISKGROUP and DISKGROUP_A share the keyword "diskgroup" but differ in both alias ("g" versus
   * "a") and configuration key ("diskgroup_name" versus "disk_groups").
   */
  DISKGROUP                       ("diskgroup",                 "g", "diskgroup_name"),
  DISKGROUP_A                     ("diskgroup",                 "a", "disk_groups" ),
  VAULT                           ("vault",                     "v"),
  DISKSTRING                      ("diskstring",                "d"         ),
  /**
   * DOMAIN and DOMAIN_DB have the same keyword and the same configuration key "db_domain". They
   * differ only in alias: "d" here and "m" on DOMAIN_DB.
   */
  DOMAIN                          ("domain",                    "d", "db_domain"),
  DOMAIN_DB                       ("domain",                    "m", "db_domain" ),
  DRAIN_TIMEOUT                   ("drain_timeout",             "", "drain_timeout"           ),
  DTP                             ("dtp",                       "x", "dtp"       ),
  DUALINST                        ("localrolling",              ""          ),
  DUALINST_REVERT                 ("localrolling_revert",       ""          ),
  EDITION                         ("edition",                   "t", "dfl_edition"  ),
  EMAIL_ADDRESS                   ("email",                     ""          ),
  EMPORT                          ("emport",                    "e"         ),
  ENDPOINTS                       ("endpoints",                 "p"         ),
  ENV                             ("env",                   "T"         ),
  ENVS                            ("envs",                      "t"         ),
  EONSPORT                        ("eonsport",                  "e"         ),
  EXCLUDEDINTERFACES              ("excludedinterfaces",        "X"         ),
  EXPORTFILE                      ("exportfile",                ""          ),
  EXPORTPATH                      ("exportpath",                ""          ),
  EXPORTSERVER                    ("exportserver",               ""          ),
  EVAL                            ("eval"                                   ),
  EXC                             ("exc" ,                      ""          ),
  EEUJS                           ("eeujs"                                 ),
  EEUJS_DELAY                     ("eeujs_delay"                            ),
  FAILOVER                        ("failover",                  ""          ),
  FAILBACK                        ("failback",                  "", "failback_enabled"  ),
  /**
   * The configuration key "importfile" is the same string as the keyword of IMPORTFILE, which
   * itself has no configuration key.
   */
  FILE                            ("file",                      "", "importfile"),
  FIXED                           ("fixed",                   ""          ),
  FO_DELAY                        ("failoverdelay",             "w", "failoverDelay" ),
  FO_RETRIES                      ("failoverretry",             "z", "failoverRetry" ),
  FO_METHOD                       ("failovermethod",            "m", "failoverMethod" ),
  FO_TYPE                         ("failovertype",              "e", "failoverType" ),
  FO_RESTORE                      ("failover_restore","", "failoverRestore" ),
  FORCE                           ("force",                     "f"         ),
  FORWARDDOMAINS                  ("forwarddomains",            "F"         ),
  FROMVERSION                     ("sourceversion",             "s"         ),
  FSOPTIONS                       ("fsoptions",                 ""          ),
  FSTYPE                          ("fstype",                    ""          ),
  FULLVERSION                     ("fullversion",               ""          ),
  GLOBAL                          ("global",                    ""          ),
  GLOBAL_OVERRIDE                 ("global_override",           ""          ),
  GH_CREATED                      ("gh",                      ""          ),
  GROUP                           ("group",                     ""          ),
  GSDONLY                         ("gsdonly",                   "g"         ),
  GSM_FLAGS                       ("gsmflags",                  "", "gsm_flags" ),
  GUID                            ("guid"                                  ),
  RHPS_VIP                        ("rhpsvip_address",             ""   ),
  RHPSVIP                         ("rhpsvip"                                ),
  /**
   * HELP and HELP_H differ only in letter case, "help"/"h" versus "HELP"/"H". Their labels are
   * "help(h)" and "HELP(H)".
   */
  HELP                            ("help",                      "h"         ),
  HELP_H                          ("HELP",                  "H"         ),
  HOST                            ("host",                      ""          ),
  HOME                            ("home",                      ""          ),
  HOME_NODE                       ("homenode",                  ""          ),
  HTTP_PORT                       ("httpport",                  ""          ),
  HTTPDNUMBER                     ("httpdnumber",               ""          ),
  HUBSVC                          ("hubsvc",                    "", "hub_service"),
  ID                              ("id",                        ""          ),
  IMPORTANCE                      ("importance",                "i"         ),
  INNER                           ("inner",                     "S"         ),
  /**
   * INSTANCE and INSTANCE_LIST hold the same keyword "instance", the same alias "i" and an empty
   * configuration key. Every getter returns identical strings for them, so only the constant
   * itself tells them apart.
   */
  INSTANCE                        ("instance",                  "i"         ),
  INSTANCE_LIST                   ("instance",                  "i"         ),
  INSTANCES                       ("instances",                 "", "instances" ),
  /**
   * INSTPREFIX has the same keyword and alias as INSTANCE but adds the configuration key
   * "inst_prefix", so only getCfgKey separates them.
   */
  INSTPREFIX                      ("instance",                  "i", "inst_prefix" ),
  INVITED_NODES                   ("invitednodes",              ""          ),
  INVITED_SUBNETS                 ("invitedsubnets",            ""          ),
  IPTYPE                          ("iptype",                    ""          ),
  IMPORTFILE                      ("importfile",                ""          ),
  JAVA_SERVICE_NAME               ("javaservice",               ""          ),
  KVM                             ("kvm"                                    ),
  LEGACY                          ("standard",                  ""          ),
  LISTENER                        ("listener",                  "l"         ),
  LIST                            ("list",                      ""          ),
  LIVEMIGRATION                   ("load_dispersion",           ""          ),
  LOGLEVEL                        ("loglevel",                  "l"         ),
  LOCAL                           ("local",                     ""          ),
  MAIL_SERVER_ADDRESS             ("mailserver",                   ""       ),
  MAIL_SERVER_PORT                ("mailserverport",                   ""       ),
  MAC_IP_MAPPING                  ("macipmapping",              ""          ),
  /**
   * MAX and MAX_NUMBER hold the same strings ("max", "u", empty configuration key), so their
   * getters return the same values.
   */
  MAX                             ("max",                       "u"         ),
  MAXCPU                          ("maxcpu",                    "", "maximum_cpu" ),
  MAX_LAG_TIME                    ("maxlag",                    "", "max_lag_time" ),
  MAX_MEMORY                      ("maxmemory",                 "", "max_memory"  ),
  MAX_NUMBER                      ("max",                       "u"         ),
  MEMORY_TARGET                   ("memorytarget",              "", "memory_target" ),
  MIN                             ("min",                       "l"         ), 
  /**
   * MIN_NUMBER matches MIN on all three strings ("min", "l", empty configuration key).
   */
  MIN_NUMBER                      ("min",                       "l"         ),
  MIN_CPUUNIT                     ("mincpuunit",               "", "minimum_cpu_unit"),
  MODEL                           ("model",                     ""          ),
  MODIFYCONFIG                    ("modifyconfig",              "n"         ),
  /**
   * The keyword "path" is shared with PATH. That constant has an empty alias and no configuration
   * key, while this one has alias "m" and configuration key "mountpoint_path".
   */
  MOUNTPOINTPATH                  ("path",                      "m", "mountpoint_path"),
  MOUNTOPTIONS                    ("mountoptions",              "", "mount_options"   ),
  MOUNTOWNER                      ("mountowner",                "", "mountpoint_owner" ),
  MOUNTGROUP                      ("mountgroup",                ""          ),
  MOUNTPERM                       ("mountperm",                 "", "mountpoint_permission" ),
  MULTICASTIPADDR                 ("multicastipaddress",        "m"         ),
  MULTICASTPORT                   ("multicastport",             "m"         ),
  MULTICASTPORTNUM                ("multicastportnum",          "p"         ),
  NAME                            ("name"                                   ),
  /**
   * A two-argument constant with an empty alias ends up with the same strings as a one-argument
   * one. NAME and NAME_EXP both hold "name" with empty alias and configuration key.
   */
  NAME_EXP                        ("name",                   ""          ),
  NAMETTL                         ("namettl"                                ),
  NATADDRESS                      ("nataddress"                             ),
  NETNUM                          ("netnum",                    "k", "netnum" ),
  /**
   * Three constants use the keyword "nettype": this one with no alias, NETTYPE_U with "u" and
   * NETTYPE_W with "w". Their dash forms from getKeywordAliasOpt are "-nettype", "-nettype(u)" and
   * "-nettype(w)".
   */
  NETTYPE                         ("nettype"                                ), 
  NETTYPE_U                       ("nettype",                   "u"         ),
  NETTYPE_W                       ("nettype",                   "w"         ),
  NETWORK                         ("network",                   "k"         ),
  NEW_INST                        ("newinst",                   "t"         ),
  NEW_INST_U                      ("newinst",                   "u"         ),
  NEW_PWD                         ("newpwd"                                 ),
  NOACFS                          ("noacfs",                      "b"         ),
  NODE                            ("node"                                   ),
  /**
   * NODE_N and NODE_X share the keyword "node" with NODE but carry different aliases and
   * configuration keys ("node_list" versus "configured_nodes").
   */
  NODE_N                          ("node",                      "n", "node_list"  ),
  NODE_X                          ("node",                      "x", "configured_nodes"),
  NODELIST                        ("nodelist",                  ""          ),
  NODENAMES                       ("nodenames",                 ""          ),
  NODISKGROUP                     ("nodiskgroup",               "z"         ),
  NOFORCE                         ("noforce"                                ),
  NONODE                          ("nonode",                    "z"         ),
  NOPROMPT                        ("noprompt",                  "y"         ),
  NOREPLAY                        ("noreplay",                  ""          ),
  NOTIFICATION                    ("notification",              "q", "aqhaNotification" ),
  OLD_INST                        ("oldinst",                   "i"         ),
  ONSLOCALPORT                    ("onslocalport",              "l"         ),
  ONSONLY                         ("onsonly",                   "s"         ),
  ONSREMOTEPORT                   ("onsremoteport",             "r"         ),
  OPTIONS                         ("options",                   ""          ),
  OPTIONVALS                      ("optionsvals",               "e"         ),
  ORACLEHOME                      ("oraclehome",                "o", "oh" ),
  OUTPUT                          ("output",                    ""          ),
  OVMMHOST                        ("ovmmhost",                  ""          ),
  OVMMPORT                        ("ovmmport",                  ""          ),
  OVERRIDEPOOLS                   ("overridepools",             ""          ),
  PARAMETER                       ("parameter",                 "p"         ),
  PASSFILE_ADMIN                  ("passfile_admin",            ""          ),
  PASSFILE_READONLY               ("passfile_readonly",         ""          ),
  PASSFILE_EVENTS                 ("passfile_events",           ""          ),
  PATH                            ("path",                      ""          ),
  PDB                             ("pdb",                       "", "pluggable_database" ),
  PDB_POLICY                      ("policy",                    "", "management_policy"  ),
  PDB_ROLE                        ("role",                      "", "pdb_role" ),
  PHASE                           ("phase",                     "p"         ),
  PING_TARGET                     ("pingtarget",                ""          ),
  PLACEMENT                       ("placement",                 ""          ),
  PORT                            ("port",                      "p"         ),
  PQ                              ("pq",                        ""          ),
  PQPOOL                          ("pqpool",                    "", "pdb_srvpool" ),
  PQSERVICE                       ("pqservice",                 ""          ),
  PREFERRED_LIST                  ("preferred",                 "r", "pref" ),
  PREFERRED_LIST_I                ("preferred",                 "i"         ),
  PRETB                           ("pretb",                     ""          ),
  PRIORITY                        ("priority"                               ),
  PROTOCOL                        ("protocol"                               ),
  PROXY                           ("proxy",                     ""          ),
  PWFILE                          ("pwfile",                    "", "password_file" ),
  PWFILEBACKUP                    ("pwfilebackup",              ""          ),
  PL_PORT                         ("pl_port",                   ""          ),
  SSH_PORT                        ("ssh_port",                   ""          ),
  CL_PORT                         ("clport",                   ""           ),
  NUM_OF_NODES                    ("noofnodes",                "" ),
  QUERY                           ("query",                     "q"         ),
  QUERYCLUSTER                    ("querycluster"                           ),
  RANK                            ("rank",                      "", "rank_value" ),
  REFUSEDDOMAINS                  ("refuseddomains",            "R"         ),
  RELOCATE                        ("relocate",                  "r"         ),
  REMOTE                          ("flex",                       ""             ),
  REMOTESERVERS                   ("remoteservers",             "t"         ),
  REMOTE_START                    ("remotestart",               ""          ),
  REMOVE                          ("remove",                    ""          ),
  REMOVEVM                        ("removevm",                  ""          ),
  REMOVEKVM                       ("removekvm",                 ""          ),
  REPLAY_INIT_TIME                ("replay_init_time",          "", "replay_initiation_time" ),
  REPOS                           ("repos",                      ""         ),
  RESET_CREDS                     ("resetcreds"                          ), // Reset Cred
  RESET_STATE                     ("resetstate",                "", "resetState" ),
  RESOURCE                        ("resource"                               ),
  RESOLVE                         ("resolve",                   "r"         ),
  RESTYPE                         ("restype",                   ""          ),
  RETENTION                       ("retention",                 "", "retention" ),
  REVERT                          ("revert",                    "r"         ),
  RF                              ("rf"   ,                     ""          ),
  RINST                           ("rinst",                     "r"         ),
  RLBGOAL                         ("rlbgoal",                   "B", "rlbGoal"  ),
  RMIPORT                         ("rmiport",                   "p"         ),
  RFPOOL                          ("rfpool"   ,                 ""          ),
  ROLE_SERVICE                    ("role",                      "l", "dbRoles" ),
  ROLE                            ("role",                      "", "db_role" ),
  ROLLBACK                        ("rollback",                  ""          ),
  SCANCLIENT                      ("scanclient"                             ),
  SCANNAME                        ("scanname",                  "n"         ),
  SCANNUMBER                      ("scannumber",                "i"         ),
  SERIALNUMBER                    ("serialnumber",              ""          ),
  /**
   * SERVERPOOLS_KEYWORD and SERVERPOOL share the keyword "serverpool". Only SERVERPOOL has an
   * alias ("g") and a configuration key ("srvpool").
   */
  SERVERPOOLS_KEYWORD             ("serverpool",                ""          ),
  SERVERPOOL                      ("serverpool",                "g", "srvpool"),
  SERVER_E                        ("server",                    "e", "candidate_nodes" ),
  SERVERIP                        ("serverip",                  ""          ),
  SERVERNAMELIST                  ("serverlist",                "n"         ),
  SERVER_N                        ("servers",                   "n"         ),
  SERVICE                         ("service"                                ),
  /**
   * The configuration key "name" is the same string as the keyword of NAME and NAME_EXP.
   */
  SERVICE_NAME                    ("service",                   "s", "name"),
  SERVICE_POLICY                  ("policy",                    "y", "mgmtPolicy" ),
  SESSION_STATE                   ("session_state",             "", "session_state" ),
  SID                             ("sid",                       ""          ),
  /**
   * The keyword "skip" appears in SKIP (alias "s"), SKIP2 (no alias) and CV_SKIP_CHECKS (empty
   * alias).
   */
  SKIP                            ("skip",                      "s"         ),
  SKIP2                           ("skip"                                   ),
  SKIPREACH                       ("skipreach",                 ""          ),
  SOURCEVERSION                   ("sourceversion",             "s"         ),
  SPFILE                          ("spfile",                    "p", "sp_file" ),
  SQL_TRANSLATION_PROFILE         ("sql_translation_profile",   "", "sql_translation_profile" ),
  SRCNODE                         ("srcnode"                                ),
  /**
   * STARTOPTION and STARTOPTION_O share both keyword and configuration key "start_option" and
   * differ only in alias ("s" versus "o"). STOPOPTION and STOPOPTION_O pair up the same way with
   * "t" and "o".
   */
  STARTOPTION                     ("startoption",               "s", "start_option" ),
  STARTOPTION_O                   ("startoption",               "o", "start_option"),
  STARTCONCURRENCY                ("startconcurrency",          ""          ),
  STARTTIMEOUT                    ("starttimeout",              ""          ),
  STATEFILE                       ("statefile",                 "s"         ),
  STATUS                          ("status",                    "s"         ),
  STOPOPTION                      ("stopoption",                "t", "stop_option" ),
  STOPOPTION_O                    ("stopoption",                "o", "stop_option"   ),
  STOPOPTION_SVC_O                ("stopsvcoption",            ""          ),
  STOPCONCURRENCY                 ("stopconcurrency",           ""          ),
  STOPTIMEOUT                     ("stoptimeout",               ""          ),
  STORAGE                         ("storage",                   ""          ),
  SUBDOMAIN                       ("subdomain",                 "d"         ),
  SUBNET                          ("subnet",                    "S"         ),
  TABLE_FAMILY_ID                 ("tablefamilyid",             "", "table_family_id" ),
  TAFPOLICY                       ("tafpolicy",                 "P", "tafpolicy" ),
  TARGET_NODE                     ("targetnode",                "n"         ),
  TARGET                          ("target"                                 ),
  TARGETINSTANCE                  ("targetinstance"                         ),
  TARGETVERSION                   ("targetversion",             "t"         ),
  THISVERSION                     ("thisversion",               ""          ),
  THISHOME                        ("thishome",                  ""          ),
  TEMPLATE_TIMEOUT                ("template_timeout",          "", "template_timeout" ),
  TIMEOUT                         ("timeout",                   "w", "online_relocation_timeout" ),
  TIMETOLIVE                      ("timetolive"                             ),
  /**
   * The keyword "secure" has no visible link to the constant name TLS_ENABLED, so command-line
   * text and configuration files use "secure".
   */
  TLS_ENABLED                     ("secure"                                 ),
  ENABLE_TLS                      ("enableTLS"                              ),
  P12_CERTHPATH                   ("p12certpath"                            ),
  CERT_NAME                       ("certname"                               ),
  ENABLE_HTTP_TLS                 ("enableHTTPS"                            ),
  TOPREFER                        ("toprefer",                  "r"         ),
  TOVERSION                       ("toversion",                 "d"         ),
  TRANSPORT                       ("transport"                              ),
  TYPE                            ("type",                      ""          ),
  PORT_RANGE                      ("port_range",                   ""       ),
  TEMP_LOC                        ("tmploc",                   ""           ),
  UPDATE                          ("update",                    "u"         ),
  UPGRADE                         ("upgrade",                   "u"         ),
  /**
   * The alias "u" is also used by MAX, MAX_NUMBER, NETTYPE_U, NEW_INST_U, UPDATE and UPGRADE.
   */
  USER                            ("user",                      "u", "mountpoint_users" ),
  USERNAME                        ("username",                  ""           ),
  USE_RHPPLSNR                    ("use",                       ""          ),
  VALUE                           ("value"                                  ),
  VALIDITY                        ("validity",                  ""          ),
  VERBOSE                         ("verbose",                   "v"         ),
  /**
   * VERIFY and VERSION both use the alias "V", with the keywords "verify" and "version".
   */
  VERIFY                          ("verify",                    "V"         ),
  VERSION                         ("version",                   "V"         ),
  VIP                             ("vip",                       "i"         ),
  VIPLESS                         ("vipless"                                ),
  VIP_P                           ("vip",                       "p"         ),
  VIPONLY                         ("viponly",                   "a"         ),
  VM                              ("vm"                                     ),
  VOLUME                          ("volume",                      ""          ),
  /**
   * VOLUME_V and VOLUME share the keyword "volume". Only VOLUME_V has an alias ("v") and a
   * configuration key ("volume_name").
   */
  VOLUME_V                        ("volume",                    "v", "volume_name"),
  WAIT                            ("wait",                      ""          ),
  WALLET                          ("wallet",                    ""          ),
  WEIGHT                          ("weight"                                 ),
  MEMORY_SETTINGS                 ("memsettings"                            ),
  /**
   * XMLPATH is the last constant, and the semicolon closes the list. ordinal() follows declaration
   * order, so adding at the end leaves existing ordinals unchanged, while inserting earlier shifts
   * those after it.
   */
  XMLPATH                         ("xmlpath"                                );

  //variables
  private String m_keyword;
  /**
   * The short option letter. It is an empty string, never null, when a constructor is given no
   * alias or "", and the label getters test for that.
   */
  private String m_alias;
  /**
   * Holds the key used in configuration or property files. The one- and two-argument constructors
   * make it an empty string rather than null.
   */
  private String m_cfgkey;

  //constructor
  private OptEnum( String keyword, String alias, String cfgkey)
  {
    // All three strings are stored exactly as given, with no trimming or case change. That keeps
    // "clbgoal" and "clbGoal" distinct.
    m_keyword = keyword;
    m_alias = alias;
    m_cfgkey = cfgkey;
  }
  
  private OptEnum( String keyword, String alias)
  {
    m_keyword = keyword;
    m_alias = alias;
    // An empty string rather than null, so callers can call getCfgKey().isEmpty() without a null
    // check.
    m_cfgkey = "";  // Default value as empty.
  }

  /**
   * Sets both alias and configuration key to empty strings. A constant built this way gives the
   * same getter results as the two-argument form with an empty alias.
   */
  private OptEnum(String keyword) {
    m_keyword = keyword;
    m_alias = "";
    m_cfgkey = ""; // Default value as empty.
  }

  /**
   * Returns the stored key unchanged. For ACFSPATH that is "acfs_path", and for ABORT, which has
   * no configuration key, it is an empty string.
   */
  public String getCfgKey ()
  {
    return m_cfgkey;
  }
  
  /**
   * Returns the bare keyword with no dash, for example "acfspath" for ACFSPATH.
   */
  public String getKeyword()
  {
    return m_keyword;
  }

  /**
   * Adds a single leading dash to the keyword, so ACFSPATH gives "-acfspath" and HELP_H gives
   * "-HELP".
   */
  public String getKeywordOpt()
  {
    return "-" + m_keyword;
  }

  /**
   * Returns the alias as stored, which may be an empty string.
   */
  public String getAlias()
  {
    return m_alias;
  }

  /**
   * Adds a dash with no empty-alias check. ACFSPATH gives "-j", while a constant with an empty
   * alias such as ADDVM gives just "-".
   */
  public String getAliasOpt()
  {
    return "-" + m_alias;
  }

  /**
   * Builds a label for display. The alias goes in parentheses only when present.
   */
  public String getKeywordAlias()
  {
    // isEmpty is called on m_alias directly, which works because every constructor sets a non-null
    // alias when given a non-null argument.
    if (m_alias.isEmpty())
    {
      return getKeyword();
    }
    else
    {
      // For DB_D this builds "db(d)". The parentheses are part of the text, not option syntax.
      return m_keyword + "(" + m_alias + ")";
    }
  }

  /**
   * The same choice as getKeywordAlias, but with one leading dash in front of the keyword only.
   */
  public String getKeywordAliasOpt()
  {
    // With no alias this gives the same result as getKeywordOpt, for example "-addvm" for ADDVM.
    if (m_alias.isEmpty())
    {
      return getKeywordOpt();
    }
    else
    {
      // The alias inside the parentheses gets no dash of its own. SERVERPOOL gives
      // "-serverpool(g)", not "-serverpool(-g)".
      return "-" + m_keyword + "(" + m_alias + ")";
    }
  }
}
