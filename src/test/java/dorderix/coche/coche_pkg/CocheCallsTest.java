/*
 * Checks calls the model offers beside its run loop: choosing an ODE solver by name or class,
 * switching pages off, finding description pages by locale, the dialog after a failed step, and
 * unknown names. Most tests step the model by hand on the test thread through pushAndStep. The
 * failed-step test instead plays the model and answers the Swing dialog.
 */
package dorderix.coche.coche_pkg;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

public class CocheCallsTest extends RunningCoche {

  private static final String ODE = "Pagina Evol";

  /**
   * Updating before stepping makes values derived from the force follow the new push. With the
   * midpoint-type solvers one step then gives x = 5 + 0.042 × (0 + 0.42) / 2 = 5.00882.
   */
  private void pushAndStep() {
    model.fuerzaAplicada = 15000;
    model._updateModel();
    model._stepModel();
  }

  @Test
  public void solverChoiceChangesTheMethodAndGoesOnFromTheState() {
    String[] names = { "Euler", "RK4", "Dopri5", "Dopri853", "Euler-Richardson" };
    // Euler uses only the rate at the start of the step, where vx is 0, so x stays 5.
    double[] firstX = { 5, 5.00882, 5.00882, 5.00882, 5.00882 };
    for (int i = 0; i < names.length; i++) {
      model._resetModel();
      model._initializeModel();
      assertTrue(model._setSolverClass(ODE, names[i]).endsWith(names[i].replace("-", "")));
      pushAndStep();
      assertEquals(names[i], firstX[i], model.x, 1e-9);
    }
    // A new solver object replaces the old one, yet time goes on from the last state: 0.042 from
    // the previous run plus one step gives 0.084, and vx reaches 0.84.
    InterpolatorEventSolver before = model._getEventSolver(ODE);
    model._setSolverClass(ODE, RK4.class);
    assertNotSame(before, model._getEventSolver(ODE));
    pushAndStep();
    assertEquals(0.084, model.tiempo, 1e-12);
    assertEquals(0.84, model.vx, 0.01);
  }

  @Test
  public void pagesSwitchTheirPartsOffUntilReset() throws Exception {
    // With the ODE page off, x and vx stay put while tiempoAuxiliar still advances.
    model._setPageEnabled(ODE, false);
    pushAndStep();
    assertArrayEquals(new double[] { 5, 0, 0.042 }, new double[] { model.x, model.vx, model.tiempoAuxiliar }, 1e-12);
    model._setPageEnabled("Página Evolución", false);
    pushAndStep();
    assertEquals(0.042, model.tiempoAuxiliar, 1e-12);
    // With "Cons Page" off, the total force keeps its last value of 15000 though the applied force
    // is now 0.
    model._setPageEnabled("Cons Page", false);
    model.fuerzaAplicada = 0;
    model._updateModel();
    assertEquals(15000, model.fuerzaTotal, 0);
    model._setPageEnabled("Pagina Inicio", false);
    model.fuerzaAplicada = 700;
    model._initializeModel();
    assertEquals(700, model.fuerzaAplicada, 0);
    // Reset runs on the event dispatch thread because it resets the view too. It turns the pages
    // back on, so one step gives the fresh results again.
    onEdt(() -> { model._reset(); return null; });
    pushAndStep();
    assertArrayEquals(new double[] { 5.00882, 0.042 }, new double[] { model.x, model.tiempoAuxiliar }, 1e-12);
  }

  @Test
  public void descriptionPagesFallBackToTheDefaultLocale() {
    coche._addHtmlPageInfo("Intro Page", "default", "intro.html", null);
    coche._addHtmlPageInfo("Intro Page", "es", "intro_es.html", null);
    LocaleItem es = LocaleItem.getLocaleItem("es");
    assertSame(es, model._getHtmlPageInfo("Intro Page", es).getLocaleItem());
    assertTrue(model._getHtmlPageInfo("Intro Page", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
  }

  @Test
  public void aFailedStepAsksWhetherToGoOn() throws Exception {
    // Zero mass is set in the same event-dispatch task as play, before any timer tick can run.
    onEdt(() -> { model._view.play.doClick(); model.masa = 0; return null; });
    JDialog dialog = waitForDialog();
    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
    assertEquals(Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    assertEquals(Simulation.getEjsString("Error"), dialog.getTitle());
    InterpolatorEventSolver solver = model._getEventSolver(ODE);
    assertNotEquals(InterpolatorEventSolver.ERROR.NO_ERROR, solver.getErrorCode());
    assertTrue(solver.getErrorMessage(), solver.getErrorMessage().contains("not finite"));
    // Buttons count in component order: 0 is Yes and 2 is Cancel, which pauses.
    answer(dialog, 2); // Cancel
    waitFor(() -> !model._isPlaying());
    onEdt(() -> { model._view.play.doClick(); return null; });
    // The mass is still zero, so the dialog comes again; after Yes the run goes on without asking.
    answer(waitForDialog(), 0); // Yes
    Thread.sleep(500);
    assertTrue(model._isPlaying());
    for (Window window : Window.getWindows()) assertFalse("no dialog after Yes", window instanceof JDialog && window.isShowing());
  }

  private static JDialog waitForDialog() throws Exception {
    for (int i = 0; i < 100; i++, Thread.sleep(50))
      for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) return (JDialog) window;
    throw new AssertionError("no dialog");
  }

  private static void answer(JDialog dialog, int button) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      java.util.List<java.awt.Component> parts = new java.util.ArrayList<java.awt.Component>();
      collect(dialog.getContentPane(), parts);
      // Picks the button-th button found depth first; get() fails when there are fewer.
      parts.stream().filter(part -> part instanceof AbstractButton).map(part -> (AbstractButton) part).skip(button).findFirst().get().doClick();
    });
  }

  @Test
  public void unknownNamesChangeNothing() {
    InterpolatorEventSolver solver = model._getEventSolver(ODE);
    assertNull(model._setSolverClass(ODE, "Leapfrog"));
    assertSame(solver, model._getEventSolver(ODE));
    assertNull(model._setSolverClass("Otra", "RK4"));
    assertNull(model._getODE("Otra"));
    assertNull(model._getEventSolver("Otra"));
    // System.out is swapped to capture the warning and is restored in finally.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("Pagina evol", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Pagina evol"));
    pushAndStep();
    assertEquals(5.00882, model.x, 1e-12);
    assertNull(coche._getHtmlPageClassInfo("No Page", LocaleItem.getLocaleItem("es")));
    coche._addHtmlPageInfo("Other Page", "xx_NOWHERE", "other.html", null);
    // A page registered only under another locale, with no default entry, gives null.
    assertNull(coche._getHtmlPageClassInfo("Other Page", LocaleItem.getLocaleItem("default")));
  }
}
