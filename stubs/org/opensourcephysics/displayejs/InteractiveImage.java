// Stand-in for the library class org.opensourcephysics.displayejs.InteractiveImage: an image of
// sizeX by sizeY centred at (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage implements DrawingPanel2D.Drawable {

  public double x, y, sizeX, sizeY;
  public Image image;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    double left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
    g.drawImage(image, (int) left, (int) top, (int) (panel.xToPix(x + sizeX / 2) - left), (int) (panel.yToPix(y - sizeY / 2) - top), null);
  }
}
