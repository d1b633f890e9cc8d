// Stand-in for the library class org.colos.ejs.library.control.swing.ControlDrawingPanel: a panel
// that draws its children in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {

  private final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minX = number(value); break;
      case "maximumX": panel.maxX = number(value); break;
      case "minimumY": panel.minY = number(value); break;
      case "maximumY": panel.maxY = number(value); break;
      case "autoscaleX": panel.autoscaleX = bool(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void add(ControlElement child) { panel.addDrawable((DrawingPanel2D.Drawable) child.getObject()); }

  @Override
  protected void updated() { panel.repaint(); }
}
