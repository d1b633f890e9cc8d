// Stand-in for the library class org.colos.ejs.library.control.swing.ControlFrame: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlWindow {

  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { if (exit) close(); }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(text(value)); break;
      case "size": frame.setSize(dimension(value)); break;
      case "location":
        java.awt.Dimension place = dimension(value); // x,y
        frame.setLocation(onScreen(new Point(place.width, place.height)));
        break;
      case "resizable": frame.setResizable(bool(value)); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "exit": exit = bool(value); break;
      default: super.apply(property, value);
    }
  }
}
