// Stand-in for the Open Source Physics OSPRuntime: only the flags that the applets set. The
// stand-in loads none of these tools either way.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;
}
