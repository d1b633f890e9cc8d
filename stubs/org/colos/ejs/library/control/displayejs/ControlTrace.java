// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlTrace: a trace
// that adds the point (x, y) at every update of the view.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {

  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": x = number(value); break;
      case "y": y = number(value); break;
      case "maxpoints": trace.maxPoints = (int) number(value); break;
      case "skippoints": trace.skipPoints = (int) number(value); break;
      case "connected": trace.connected = bool(value); break;
      case "stroke": trace.stroke = (float) number(value); break;
      default: // changes nothing that the stand-in shows
    }
  }

  @Override
  protected void updated() { trace.addPoint(x, y); }

  @Override
  protected void reset() { trace.clear(); }
}
