// Stand-in for the library class org.opensourcephysics.displayejs.InteractiveTrace: the points
// that a trace has been given, drawn as a line or as dots.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {

  /** At most this many points are kept, the oldest dropped first; 0 keeps them all */
  public int maxPoints;
  /** This many points are skipped after each one kept */
  public int skipPoints;
  public boolean connected = true;
  public float stroke = 1;
  private final List<Point2D.Double> points = new ArrayList<Point2D.Double>();
  private int given;

  public void addPoint(double x, double y) {
    if (given++ % (skipPoints + 1) != 0) return;
    points.add(new Point2D.Double(x, y));
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public void clear() {
    points.clear();
    given = 0;
  }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  public void extendX(double[] range) {
    for (Point2D.Double point : points) {
      range[0] = Math.min(range[0], point.x);
      range[1] = Math.max(range[1], point.x);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (Point2D.Double point : points) {
      double px = panel.xToPix(point.x), py = panel.yToPix(point.y);
      if (!connected) g.fill(new Ellipse2D.Double(px - stroke, py - stroke, 2 * stroke, 2 * stroke));
      else if (line.getCurrentPoint() == null) line.moveTo(px, py);
      else line.lineTo(px, py);
    }
    if (connected) g.draw(line);
  }
}
