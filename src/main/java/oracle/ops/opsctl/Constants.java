package oracle.ops.opsctl;

/**
 * Verb and noun numbers and the words that name them on the command line.
 */
public interface Constants
{
  /**
   * Verb words indexed by verb number; 0 is no verb.
   */
  String[] VERBS = {null, "enable", "disable", "start", "stop", "relocate", "status", "add",
                    "remove", "modify", "config", "setenv", "unsetenv", "getenv", "upgrade",
                    "update", "convert", "omotion", "downgrade", "import", "export", "predict",
                    "transfer"};

  int VERB_NONE = 0;
  int VERB_RELOCATE = 5;

  /**
   * Noun words indexed by noun number less NOUN_NONE; 102 names no noun.
   */
  String[] NOUNS = {null, "database", null, "service", "asm", "ioserver", "pdb", "vip", "havip",
                    "scan", "scan_listener", "cdp", "cdpproxy", "httpd", "rhpserver",
                    "rhpclient", "cvu", "gns", "filesystem", "kvm"};

  int NOUN_NONE = 100;
  int NOUN_DATABASE = 101;
  int NOUN_SERVICE = 103;
  int NOUN_ASM = 104;
  int NOUN_IOSERVER = 105;
  int NOUN_PDB = 106;
  int NOUN_VIP = 107;
  int NOUN_HAVIP = 108;
  int NOUN_SCAN = 109;
  int NOUN_SCAN_LISTENER = 110;
  int NOUN_CDP = 111;
  int NOUN_CDPPROXY = 112;
  int NOUN_HTTPD = 113;
  int NOUN_RHPSERVER = 114;
  int NOUN_RHPCLIENT = 115;
  int NOUN_CVU = 116;
  int NOUN_GNS = 117;
  int NOUN_FILESYSTEM = 118;
  int NOUN_KVM = 119;
}
