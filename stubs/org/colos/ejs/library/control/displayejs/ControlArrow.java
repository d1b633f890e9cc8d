// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlArrow: an arrow
// drawn in its drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {

  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": arrow.x = number(value); break;
      case "y": arrow.y = number(value); break;
      case "sizex": arrow.sizeX = number(value); break;
      case "sizey": arrow.sizeY = number(value); break;
      case "visible": arrow.visible = bool(value); break;
      case "color": arrow.color = color(value); break;
      case "stroke": arrow.stroke = (float) number(value); break;
      default: // enabled, enabledSecondary and secondaryColor concern dragging it, which the stand-in does not offer
    }
  }
}
