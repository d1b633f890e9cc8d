/*
 * Starts the program through main and checks the window it opens: its title, size and layout. The
 * drawing panel sits at the top, the plot in the center and the controls at the bottom, and no
 * other window shows.
 */
package dorderix.coche.coche_pkg;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class CocheWindowTest {

  @Test
  public void mainOpensTheWholeWindow() throws Exception {
    coche.main(new String[0]);
    JFrame frame = null;
    // Fails at a second showing frame.
    for (Frame each : Frame.getFrames()) if (each.isShowing()) {
      assertNull("one window only", frame);
      frame = (JFrame) each;
    }
    assertEquals("Modifica la FUERZA APLICADA y observa cuál es la FUERZA TOTAL - fisicaconceptual.net", frame.getTitle());
    assertEquals(1000, frame.getWidth());
    assertEquals(400, frame.getHeight());
    JFrame shown = frame;
    // The layout is read on the event dispatch thread, where Swing expects its components to be
    // used.
    SwingUtilities.invokeAndWait(() -> {
      BorderLayout layout = (BorderLayout) shown.getContentPane().getLayout();
      assertTrue(layout.getLayoutComponent(BorderLayout.NORTH) instanceof DrawingPanel2D);
      assertTrue(((Container) layout.getLayoutComponent(BorderLayout.CENTER)).getComponent(0) instanceof PlottingPanel2D);
      Container controls = (Container) layout.getLayoutComponent(BorderLayout.SOUTH);
      assertEquals(3, ((Container) controls.getComponent(0)).getComponentCount());
      assertFalse("the slider waits for play", controls.getComponent(1).isEnabled());
    });
    for (Window window : Window.getWindows()) if (window != frame) assertFalse(window.isShowing());
  }
}
