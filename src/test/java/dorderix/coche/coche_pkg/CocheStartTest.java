/*
 * Tests the ways the program starts: static options read by _common_initialization, a codebase and
 * launcher mode given as system properties, the model pane shown in a caller's frame, and an
 * applet that takes the window. Options and properties are static and outlive a test. So restore
 * puts the Swing-view flag, launcher mode and properties back to their defaults after each test.
 */
package dorderix.coche.coche_pkg;

import static dorderix.coche.coche_pkg.RunningCoche.collect;
import static dorderix.coche.coche_pkg.RunningCoche.onEdt;
import static dorderix.coche.coche_pkg.RunningCoche.waitFor;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;

/**
 * The applet API used here is marked for removal in current Java.
 */
@SuppressWarnings("removal")
public class CocheStartTest {

  @After
  public void restore() {
    // The first test turns this flag off through -_noSwingView.
    coche._sSwingView = true;
    OSPRuntime.setLauncherMode(false);
    System.clearProperty("org.osp.launcher");
    System.clearProperty("jnlp.codebase");
  }

  @Test
  public void optionsAndPropertiesSetUpTheProgram() throws Exception {
    File codebase = Files.createTempDirectory("codebase").toFile();
    // A 7 × 3 image named as the car's picture; the width 7 later shows that the image comes from
    // this codebase.
    ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "gif", new File(codebase, "coche.gif"));
    System.setProperty("jnlp.codebase", codebase.toURI().toString());
    System.setProperty("org.osp.launcher", "true");
    // Each option takes the following argument as its value, except the two flags about decoration
    // and the Swing view.
    String[] args = { "-_lookAndFeel", "Metal", "-_doNotDecorateWindows", "-_serverPort", "4000", "-_noSwingView" };
    assertTrue(coche._common_initialization(args));
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    assertEquals(4000, coche._getServerPort());
    coche model = new coche(args);
    // With -_noSwingView the frame is built but not shown.
    assertFalse(model._view.frame.isShowing());
    assertEquals("the user codebase's image", 7, model._view.coche.image.getWidth(null));
    onEdt(() -> { model._view.play.doClick(); return null; });
    waitFor(() -> model.tiempo > 0);
    // Closing the window ends the simulation: it stops playing, and a later _play call does not
    // start it again.
    onEdt(() -> { ((JFrame) model._view.frame).dispatchEvent(new WindowEvent((JFrame) model._view.frame, WindowEvent.WINDOW_CLOSING)); return null; });
    assertFalse("freed", model._isPlaying());
    model._play();
    assertFalse("for good", model._isPlaying());
    coche._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_decorateWindows" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
  }

  @Test
  public void badOptionsLeaveTheDefaults() throws Exception {
    String lookAndFeel = UIManager.getLookAndFeel().getName();
    coche._common_initialization(new String[] { "-_serverPort", "4000" });
    // A value that is not a number sets the port back to -1 rather than keeping 4000, and an
    // unknown look and feel leaves the current one.
    coche._common_initialization(new String[] { "-_serverPort", "port", "-_lookAndFeel", "NoSuchLook" });
    assertEquals(-1, coche._getServerPort());
    assertEquals(lookAndFeel, UIManager.getLookAndFeel().getName());
    // -_serverPort with no value after it also gives -1 and throws nothing.
    coche._common_initialization(new String[] { "-_serverPort" });
    assertEquals(-1, coche._getServerPort());
    coche model = new coche(new String[0]);
    assertTrue(model._view.frame.isShowing());
  }

  @Test
  public void theModelPaneRunsInTheCallersFrame() throws Exception {
    // Frames left showing by earlier tests are recorded so that only the frames this test opens
    // are counted.
    List<Frame> shownBefore = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).collect(Collectors.toList());
    JFrame host = new JFrame();
    JComponent pane = coche.getModelPane(new String[0], host);
    onEdt(() -> { host.setContentPane(pane); host.pack(); host.setVisible(true); return null; });
    assertEquals("the caller's frame alone", Arrays.asList(host), Arrays.stream(Frame.getFrames()).filter(frame -> frame.isShowing() && !shownBefore.contains(frame)).collect(Collectors.toList()));
    List<Component> parts = new ArrayList<Component>();
    collect(pane, parts);
    JSlider slider = (JSlider) parts.stream().filter(part -> part instanceof JSlider).findFirst().get();
    List<JButton> buttons = new ArrayList<JButton>();
    for (Component part : parts) if (part instanceof JButton) buttons.add((JButton) part);
    // Buttons count depth first: the first is play and the third is reset. Play enables the
    // slider, which is then set to its maximum.
    onEdt(() -> { buttons.get(0).doClick(); slider.setValue(slider.getMaximum()); return null; });
    assertTrue("playing", onEdt(() -> slider.isEnabled()));
    Thread.sleep(300);
    onEdt(() -> { buttons.get(2).doClick(); return null; });
    assertFalse("reset", onEdt(() -> slider.isEnabled()));
    // Reset disables the slider and puts it back at its middle.
    assertEquals(slider.getMaximum() / 2, slider.getValue());
  }

  private static LauncherApplet applet(Map<String, String> parameters) {
    LauncherApplet applet = new LauncherApplet();
    // The AppletStub answers parameters from the map; its other methods return null, true or
    // nothing.
    applet.setStub(new java.applet.AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public java.applet.AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  @Test
  public void anAppletTakesTheWindowWithItsLocaleAndMoodle() throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("locale", "es");
    // All six Moodle parameters are given; removing username below leaves moodle null.
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) parameters.put(name, "1");
    LauncherApplet applet = applet(parameters);
    coche model = new coche(null, null, null, applet, new String[0], false);
    // The view's "frame" component is now the applet's content pane.
    assertSame(applet.getContentPane(), model._view.getComponent("frame"));
    assertFalse(model._view.frame.isShowing());
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertNotNull(model._simulation.moodle);
    parameters.remove("username");
    assertNull(new coche(null, null, null, applet(parameters), new String[0], false)._simulation.moodle);
  }
}
