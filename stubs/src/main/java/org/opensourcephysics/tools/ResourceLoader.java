// Stand-in for the Open Source Physics ResourceLoader (not served by any registry here): search
// paths and the icon lookup that buttons use.
package org.opensourcephysics.tools;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  /** A folder on the class path */
  public static void addAppletSearchPath(String _path) { searchPaths.add(_path); }

  /** A folder on the class path, or a URL */
  public static void addSearchPath(String _path) { searchPaths.add(_path); }

  /** The icon at the path on the class path, else under the first search path that has it; or null */
  public static ImageIcon getIcon(String _path) {
    URL url = ResourceLoader.class.getResource(_path);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String place = searchPaths.get(i) + _path;
      try {
        url = place.contains(":") ? new URL(place) : ResourceLoader.class.getResource("/" + place);
      } catch (MalformedURLException exc) {
        url = null;
      }
    }
    return url == null ? null : new ImageIcon(url);
  }
}
