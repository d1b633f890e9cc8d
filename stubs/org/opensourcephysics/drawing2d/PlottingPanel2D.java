// Stand-in for the library class org.opensourcephysics.drawing2d.PlottingPanel2D: a drawing panel
// with labelled axes and their titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {

  private static final int DIVISIONS = 6;
  private static final DecimalFormat label = new DecimalFormat("0.#");

  public String titleX = "", titleY = "";
  public Color interiorBackground = Color.WHITE;

  @Override
  protected Rectangle area() { return new Rectangle(60, 10, getWidth() - 75, getHeight() - 50); }

  @Override
  protected void paintAxes(Graphics2D g) {
    Rectangle area = area();
    g.setColor(interiorBackground);
    g.fill(area);
    g.setColor(getForeground());
    g.draw(area);
    int bottom = area.y + area.height;
    for (int i = 0; i <= DIVISIONS; i++) {
      double x = left + i * (right - left) / DIVISIONS, y = minY + i * (maxY - minY) / DIVISIONS;
      int px = (int) xToPix(x), py = (int) yToPix(y);
      g.drawLine(px, bottom, px, bottom + 4);
      g.drawString(label.format(x), px - 8, bottom + 16);
      g.drawLine(area.x - 4, py, area.x, py);
      g.drawString(label.format(y), area.x - 32, py + 4);
    }
    g.drawString(titleX, area.x + area.width / 2 - g.getFontMetrics().stringWidth(titleX) / 2, getHeight() - 6);
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.rotate(-Math.PI / 2);
    vertical.drawString(titleY, -(area.y + area.height / 2 + g.getFontMetrics().stringWidth(titleY) / 2), 12);
    vertical.dispose();
  }
}
