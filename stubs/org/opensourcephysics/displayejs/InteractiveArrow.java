// Stand-in for the library class org.opensourcephysics.displayejs.InteractiveArrow: an arrow from
// (x, y) to (x + sizeX, y + sizeY); one of no length is drawn as a point.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow implements DrawingPanel2D.Drawable {

  private static final double HEAD = 8; // pixels

  public double x, y, sizeX, sizeY;
  public boolean visible = true;
  public Color color = Color.BLACK;
  public float stroke = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    if (x0 == x1 && y0 == y1) {
      g.fill(new Ellipse2D.Double(x0 - 2, y0 - 2, 4, 4));
      return;
    }
    double angle = Math.atan2(y1 - y0, x1 - x0);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    g.draw(new Line2D.Double(x1, y1, x1 - HEAD * Math.cos(angle - 0.4), y1 - HEAD * Math.sin(angle - 0.4)));
    g.draw(new Line2D.Double(x1, y1, x1 - HEAD * Math.cos(angle + 0.4), y1 - HEAD * Math.sin(angle + 0.4)));
  }
}
