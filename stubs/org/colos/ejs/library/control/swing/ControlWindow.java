// Stand-in for the library class org.colos.ejs.library.control.swing.ControlWindow: the base of
// the view's windows. No window shows while windows are kept hidden, nor one whose content a host
// or an applet shows instead.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public abstract class ControlWindow extends ControlElement {

  private static boolean keepHidden;
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();

  private boolean visible;

  protected ControlWindow() { windows.add(this); }

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    for (ControlWindow window : windows) window.show();
  }

  @Override
  protected void apply(String property, Object value) {
    if ("visible".equals(property)) {
      visible = bool(value);
      show();
    }
    else super.apply(property, value);
  }

  private void show() {
    Window window = (Window) getObject();
    window.setVisible(visible && !keepHidden && control.getComponent(name) == window);
  }

  /** The user closes the main window: the model is freed, and the program ends unless a launcher runs it */
  protected void close() {
    visible = false;
    simulation().getModel()._freeMemory();
    if (!OSPRuntime.isLauncherMode()) System.exit(0);
  }
}
