// Stand-in for the library class org.colos.ejs.library.control.swing.ControlPlottingPanel: a
// drawing panel with axes and their titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "titleX": panel.titleX = text(value); break;
      case "titleY": panel.titleY = text(value); break;
      case "interiorBackground": panel.interiorBackground = color(value); break;
      default: super.apply(property, value);
    }
  }
}
