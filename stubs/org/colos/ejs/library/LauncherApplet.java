// Stand-in for the library class org.colos.ejs.library.LauncherApplet: an applet that shows a
// simulation's window inside itself. Its parameters come from its AppletStub, as a browser gives them.
package org.colos.ejs.library;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {

  /** Moves the content of the model's named window into this applet; the window is then not shown */
  public void captureWindow(Model model, String name) {
    setContentPane(((javax.swing.RootPaneContainer) model._getView().getComponent(name)).getContentPane());
    model.getSimulation().initMoodle();
  }
}
