// Stand-in for the library class org.colos.ejs.library.control.displayejs.ControlImage: an image
// drawn in its drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveImage;

public class ControlImage extends ControlElement {

  private final InteractiveImage image = new InteractiveImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": image.x = number(value); break;
      case "y": image.y = number(value); break;
      case "sizex": image.sizeX = number(value); break;
      case "sizey": image.sizeY = number(value); break;
      case "image": image.image = image(text(value)); break;
      default: // enabled lets the user drag it, which the stand-in does not offer
    }
  }
}
