// Stand-in for the Open Source Physics ResourceLoader: the icon lookup that buttons use. Every icon
// is on the class path, so search paths are taken and not kept.
package org.opensourcephysics.tools;

import java.net.URL;

import javax.swing.ImageIcon;

public class ResourceLoader {
  public static void addAppletSearchPath(String _path) { }

  public static void addSearchPath(String _path) { }

  /** The icon at the path on the class path, or null */
  public static ImageIcon getIcon(String _path) {
    URL url = ResourceLoader.class.getResource(_path);
    return url == null ? null : new ImageIcon(url);
  }
}
