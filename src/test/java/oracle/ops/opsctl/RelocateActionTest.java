/*
 * Runs each relocate command in a child JVM on a fresh copy of the cluster state and reads the
 * state file back to see where a resource is. Success cases check exit 0, the key's new value and,
 * when given, a printed message. Refusal cases check exit 1, the message prefix, and that two
 * resources still read node1. Settings passed to Opsctl are appended after the sample's lines, and
 * Properties keeps the last value of a repeated key, so a setting overrides the sample.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Each relocate command and its refusals, run as a user runs them on a copy of the sample cluster.
 */
class RelocateActionTest
{
  @TempDir
  Path m_dir;

  /**
   * The command moves the resource in the state file, prints what it should and exits 0.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    "relocate asm -currentnode node1 -targetnode node3                        | asm                            | node3,node2 | ",
    "relocate ioserver -currentnode node1 -targetnode node2                   | ioserver                       | node2       | ",
    "relocate service -db orcl -service sales -currentnode node1 -targetnode node2 | service.orcl.sales.running | node2       | ",
    "relocate service -db orcl -service sales -oldinst orcl1 -newinst orcl2   | service.orcl.sales.running     | node2       | ",
    "relocate service -db orcl -c node1 -n node2                              | service.orcl.sales.running     | node2       | ",
    "relocate pdb -db orcl -pdb pdb1 -currentnode node1 -targetnode node3     | pdb.orcl.pdb1                  | node3       | ",
    "relocate vip -vip node1-vip -node node3 -verbose                         | vip.node1-vip                  | node3       | VIP was relocated.",
    "relocate havip -id hv1 -node node2                                       | havip.hv1                      | node2       | HAVIP was relocated.",
    "relocate scan -scannumber 1 -node node3                                  | scanvip.1.1                    | node3       | ",
    "relocate scan_listener -scannumber 2                                     | scanlistener.1.2               | node1       | ",
    "relocate cdp -cdpnumber 1 -node node3                                    | cdp.1                          | node3       | ",
    "relocate cdpproxy -clienttype app -node node1                            | cdpproxy.px1                   | node1       | ",
    "relocate httpd -httpdnumber 1 -node node2                                | httpd.1                        | node2       | ",
    "relocate rhpserver -node node2                                           | rhpserver                      | node2       | ",
    "relocate rhpclient                                                       | rhpclient                      | node1       | ",
    "relocate cvu -node node1                                                 | cvu                            | node1       | ",
    "relocate gns -node node2 -verbose                                        | gns                            | node2       | GNS was relocated.",
    "relocate filesystem -device /dev/asm/data-101 -node node2 -verbose      | filesystem./dev/asm/data-101   | node2       | File system was relocated.",
    "relocate kvm -name vm1 -srcnode node2 -node node3                        | kvm.vm1                        | node3       | "
  })
  void relocateMovesTheResource(String args, String key, String nodes, String says) throws Exception
  {
    // The constructor rewrites cluster.properties from the sample, so no row sees the moves of an
    // earlier row.
    Opsctl opsctl = new Opsctl(m_dir);
    // CsvSource trims the padding around each column, so splitting on single spaces gives the
    // words.
    assertEquals(0, opsctl.run(args.split(" ")), opsctl.m_out);
    // The whole stored value is compared; a resource on several nodes holds a comma list, as asm's
    // "node3,node2" shows.
    assertEquals(nodes, opsctl.state(key));
    // An empty last column reaches the method as null, so rows without a message skip this check.
    if (says != null)
      assertTrue(opsctl.m_out.contains(says), opsctl.m_out);
  }

  @Test
  void evalPrintsTheMoveAndMovesNothing() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run("relocate", "service", "-db", "orcl", "-service", "sales",
                               "-currentnode", "node1", "-targetnode", "node2", "-eval"), opsctl.m_out);
    // With -eval the tool only prints the service and its target: the state still reads node1.
    assertTrue(opsctl.m_out.contains("sales") && opsctl.m_out.contains("node2"), opsctl.m_out);
    assertEquals("node1", opsctl.state("service.orcl.sales.running"));

    // no service to evaluate: still nothing is relocated
    assertEquals(0, opsctl.run("relocate", "service", "-db", "orcl", "-currentnode", "node1", "-eval"), opsctl.m_out);
    assertEquals("node1", opsctl.state("service.orcl.sales.running"));
  }

  /**
   * An instance without a user-assigned name is matched by its internal name; a service without
   * hosting members is hosted on no node.
   */
  @Test
  void relocateServiceWithoutInstanceNamesOrHostingMembers() throws Exception
  {
    // The override gives orcl an unnamed instance list; asking for orcl2 still lands the service
    // on node2.
    Opsctl opsctl = new Opsctl(m_dir, "database.orcl.unnamed=orcl2,orcl3");
    assertEquals(0, opsctl.run("relocate", "service", "-db", "orcl", "-service", "sales",
                               "-oldinst", "orcl1", "-newinst", "orcl2"), opsctl.m_out);
    assertEquals("node2", opsctl.state("service.orcl.sales.running"));

    // An empty hosting list gives the same code, PRKZ-1408, as the refused row that targets node3.
    opsctl = new Opsctl(m_dir, "service.orcl.sales.hosting=");
    assertEquals(1, opsctl.run("relocate", "service", "-db", "orcl", "-service", "sales",
                               "-currentnode", "node1"), opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith("PRKZ-1408"), opsctl.m_out);
  }

  @Test
  void waitVerbosePrintsEachStep() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    // No target is given, yet the service ends on node2. The check expects exactly two output
    // lines naming sales.
    assertEquals(0, opsctl.run("relocate", "service", "-db", "orcl", "-service", "sales",
                               "-currentnode", "node1", "-wait", "YES", "-verbose"), opsctl.m_out);
    assertEquals(2, opsctl.m_out.lines().filter(l -> l.contains("sales")).count(), opsctl.m_out);
    assertEquals("node2", opsctl.state("service.orcl.sales.running"));
  }

  @Test
  void configListsTheDatabases() throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(0, opsctl.run("config"), opsctl.m_out);
    // Database names print one per line in this order: orcl, one, solo.
    assertEquals("orcl\none\nsolo\n", opsctl.m_out);
  }

  @Test
  void configListsTheDatabasesOnASingleNodeHome() throws Exception
  {
    // The same list is printed when the state says the home is not a cluster.
    Opsctl opsctl = new Opsctl(m_dir, "cluster=false");
    assertEquals(0, opsctl.run("config"), opsctl.m_out);
    assertEquals("orcl\none\nsolo\n", opsctl.m_out);
  }

  /**
   * Refused with its message, exit 1, nothing moved.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
    // the database type
    "relocate service -db solo -service s1 -currentnode node1                          | PRKO-3165",
    "relocate service -db one -service s1 -currentnode node1                           | PRKO-3174",
    "relocate pdb -db solo -pdb pdb1 -currentnode node1                                | PRKZ-5038",
    "relocate pdb -db solo -currentnode node1                                          | PRKZ-6007",
    "relocate pdb -db one -pdb pdb1 -currentnode node1                                 | PRKZ-5039",
    "relocate pdb -db one -currentnode node1                                           | PRKZ-6008",
    // instances and nodes of the service or PDB
    "relocate service -db orcl -service sales -oldinst orcl9                           | PRKO-2107",
    "relocate service -db orcl -service sales -oldinst orcl1 -newinst orcl3            | PRKZ-6011",
    "relocate service -db orcl -service sales -currentnode node1 -targetnode node3     | PRKZ-1408",
    "relocate pdb -db orcl -pdb pdb1 -currentnode node1 -targetnode node4              | PRKZ-5037",
    // what the command names does not exist
    "relocate service -db orcl -service sales -currentnode node1 -pdb nosuch           | PRKZ-5034",
    "relocate pdb -db orcl -pdb nosuch -currentnode node1                              | PRKZ-5050",
    "relocate vip -vip nosuch                                                          | PRKO-2313",
    "relocate cdp -cdpnumber 7                                                         | PRKF-1379",
    "relocate cdpproxy -clientname nobody                                              | PRKF-1394",
    "relocate httpd -httpdnumber 5                                                     | PRKF-1387",
    // options
    "relocate service -db orcl -service sales -currentnode node1 -stopoption ABORT     | PRKO-2050",
    "relocate filesystem -device /dev/asm/data-101 -acfsr -node node2                  | PRKO-2070"
  })
  void refused(String args, String message) throws Exception
  {
    Opsctl opsctl = new Opsctl(m_dir);
    assertEquals(1, opsctl.run(args.split(" ")), opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith(message), opsctl.m_out);
    // Both keys are checked after every refusal, whatever the command, so a refused run must write
    // nothing at all.
    assertEquals("node1", opsctl.state("service.orcl.sales.running"));
    assertEquals("node1", opsctl.state("filesystem./dev/asm/data-101"));
  }

  @Test
  void refusedByTheKindOfCluster() throws Exception
  {
    // gnsclient=true makes relocate gns fail with PRKO-2060, and gns stays on node1.
    Opsctl opsctl = new Opsctl(m_dir, "gnsclient=true");
    assertEquals(1, opsctl.run("relocate", "gns", "-node", "node2"), opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith("PRKO-2060"), opsctl.m_out);
    assertEquals("node1", opsctl.state("gns"));

    // cluster=false makes relocate vip fail with PRKO-2040.
    opsctl = new Opsctl(m_dir, "cluster=false");
    assertEquals(1, opsctl.run("relocate", "vip", "-vip", "node1-vip", "-node", "node2"), opsctl.m_out);
    assertTrue(opsctl.m_out.startsWith("PRKO-2040"), opsctl.m_out);
    assertEquals("node1", opsctl.state("vip.node1-vip"));
  }
}
