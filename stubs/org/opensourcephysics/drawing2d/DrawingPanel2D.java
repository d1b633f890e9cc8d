// Stand-in for the library class org.opensourcephysics.drawing2d.DrawingPanel2D: a panel that
// draws its drawables in world coordinates over the range that it is given.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {

  /** What the panel draws */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);

    /** Widens range, {left, right}, to the x values of the drawable's data */
    default void extendX(double[] range) { }
  }

  public double minX = -1, maxX = 1, minY = -1, maxY = 1;
  /** Whether the x range widens to take in the drawables' data */
  public boolean autoscaleX;
  protected double left, right; // the x range of the last painting
  private final List<Drawable> drawables = new ArrayList<Drawable>();

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public double xToPix(double x) {
    Rectangle area = area();
    return area.x + (x - left) * area.width / (right - left);
  }

  public double yToPix(double y) {
    Rectangle area = area();
    return area.y + (maxY - y) * area.height / (maxY - minY);
  }

  /** The pixels that the world range fills */
  protected Rectangle area() { return new Rectangle(0, 0, getWidth(), getHeight()); }

  /** Paints what lies under the drawables */
  protected void paintAxes(Graphics2D g) { }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    double[] range = { minX, maxX };
    if (autoscaleX) for (Drawable drawable : drawables) drawable.extendX(range);
    left = range[0];
    right = range[1];
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g);
    g.clip(area());
    for (Drawable drawable : drawables) drawable.draw(this, g);
    g.dispose();
  }
}
