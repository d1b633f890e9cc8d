// Stand-in for the library class org.opensourcephysics.display.OSPRuntime: the look and feel, and
// whether a launcher runs the program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  private static boolean launcherMode;

  /**
   * Sets an installed look and feel by its name, such as Nimbus or Metal, or by its class name,
   * with windows decorated by it or not. An unknown one leaves the look and feel as it is.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }

  public static void setLauncherMode(boolean launcher) { launcherMode = launcher; }

  public static boolean isLauncherMode() { return launcherMode; }
}
