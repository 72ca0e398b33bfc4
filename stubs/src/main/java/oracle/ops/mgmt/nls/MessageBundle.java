// Stand-in for the cluster stack: the message texts of a bundle, by id.
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The texts of bundle name (e.g. "Prko") in the resource package set by setPackage; a text with
 * its prefix reads "PRKO-2107 : text".
 */
public class MessageBundle
{
  private final String m_name;
  private String m_package;

  private MessageBundle(String name)
  {
    m_name = name;
  }

  public static MessageBundle getMessageBundle(String name)
  {
    return new MessageBundle(name);
  }

  public void setPackage(String pkg)
  {
    m_package = pkg;
  }

  public String getMessage(String id, boolean withPrefix)
  {
    return getMessage(id, withPrefix, null);
  }

  /** The text of id, formatted with args unless they are null. */
  public String getMessage(String id, boolean withPrefix, Object[] args)
  {
    String text = ResourceBundle.getBundle(m_package + "." + m_name).getString(id);
    if (args != null)
      text = MessageFormat.format(text, args);
    return withPrefix ? m_name.toUpperCase() + "-" + id + " : " + text : text;
  }
}
