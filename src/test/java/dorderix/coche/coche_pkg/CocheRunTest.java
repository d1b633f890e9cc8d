/*
 * Runs the car model through its controls and through direct calls. Play, the force slider, pause
 * and reset run on the event dispatch thread. The constraint, initialization and solver steps are
 * called by hand with set values. The expected numbers follow a rolling friction of 147 and an air
 * drag of 10·v², both against the motion.
 */
package dorderix.coche.coche_pkg;

import static org.junit.Assert.*;

import org.junit.Test;

public class CocheRunTest extends RunningCoche {

  /**
   * Play and the slider move run in one event-dispatch task, so no timer tick falls between them.
   */
  private void pushForce(int sliderPosition) throws Exception {
    onEdt(() -> { model._view.play.doClick(); model._view.Slider_fuerza_Aplicada.setValue(sliderPosition); return null; });
  }

  @Test
  public void playStepsTheModelAndEnablesTheSlider() throws Exception {
    assertNotNull("the car's image", model._view.coche.image);
    onEdt(() -> { model._view.play.doClick(); return null; });
    waitFor(() -> model.tiempo > 0.2 && model._view.v_t.getNumberOfPoints() > 1);
    assertEquals(model.tiempo, model.tiempoAuxiliar, 1e-9);
    assertTrue(onEdt(() -> model._view.Slider_fuerza_Aplicada.isEnabled()));
  }

  @Test
  public void theSliderPushesTheCar() throws Exception {
    pushForce(model._view.Slider_fuerza_Aplicada.getMaximum());
    assertEquals(15000, model.fuerzaAplicada, 0);
    waitFor(() -> model.x > 5 && model.vx > 0);
    assertEquals(18, onEdt(() -> model.vectorFuerzaAplicada), 1e-9);
  }

  @Test
  public void pauseKeepsTheState() throws Exception {
    pushForce(model._view.Slider_fuerza_Aplicada.getMaximum());
    waitFor(() -> model.vx > 0);
    // Pausing and reading the state in one event-dispatch task leaves no tick between them, so the
    // state 300 ms later must match exactly.
    double[] state = onEdt(() -> { model._view.pause.doClick(); return new double[] { model.x, model.vx, model.tiempo }; });
    Thread.sleep(300);
    assertArrayEquals(state, onEdt(() -> new double[] { model.x, model.vx, model.tiempo }), 0);
    assertFalse(onEdt(() -> model._view.Slider_fuerza_Aplicada.isEnabled()));
  }

  @Test
  public void resetGoesBackToTheStart() throws Exception {
    pushForce(model._view.Slider_fuerza_Aplicada.getMaximum());
    waitFor(() -> model.vx > 0 && model._view.v_t.getNumberOfPoints() > 1);
    onEdt(() -> { model._view.reset.doClick(); return null; });
    Thread.sleep(200);
    assertArrayEquals(new double[] { 5, 0, 0, 0, 0 }, onEdt(() -> new double[] { model.x, model.vx, model.fuerzaAplicada, model.tiempo, model.tiempoAuxiliar }), 0);
    assertFalse(model._isPlaying());
    assertEquals(1, (int) onEdt(() -> model._view.v_t.getNumberOfPoints()));
    // The slider's middle position goes with the zero applied force asserted above.
    assertEquals(model._view.Slider_fuerza_Aplicada.getMaximum() / 2, model._view.Slider_fuerza_Aplicada.getValue());
  }

  @Test
  public void constraintsApplyFrictionByDirectionAndWrapTheTrack() {
    model.x = 10;
    model.vx = 2;
    model._constraints1();
    // At vx = 2 both frictions oppose the motion: 147 rolling and 10 × 2² = 40 air. vx2 = 3.6 × 2
    // = 7.2 gives the speed in km/h.
    assertArrayEquals(new double[] { -147, -40, 10, 1, 7.2 }, new double[] { model.fuerzaRozaRodadura, model.fuerzaRozaAereo, model.xAux, model.k2, model.vx2 }, 1e-9);
    model.vx = -2;
    model._constraints1();
    assertArrayEquals(new double[] { 147, 40 }, new double[] { model.fuerzaRozaRodadura, model.fuerzaRozaAereo }, 1e-9);
    model.fuerzaAplicada = 300;
    // At this small speed the car stops: vx becomes 0, x returns to xAux (10) and only the applied
    // force remains.
    model.x = 12;
    model.vx = 0.004;
    model._constraints1();
    assertArrayEquals("stands still where it last moved", new double[] { 0, 10, 0, 300, 0 }, new double[] { model.vx, model.x, model.fuerzaRozaRodadura, model.fuerzaTotal, model.vectorFuerzaTotal }, 1e-9);
    // Past 75 moving forward, x wraps to 0; below 0 moving backward, it wraps to 75.
    model.x = 75.3;
    model.vx = 1;
    model._constraints1();
    assertEquals(0, model.x, 0);
    model.x = -0.1;
    model.vx = -1;
    model._constraints1();
    assertEquals(75, model.x, 0);
  }

  @Test
  public void initializationClearsTheForceAndDoesNotWrap() {
    model.fuerzaAplicada = 5000;
    model.x = 80;
    model.vx = 2;
    model._initialization1();
    // -187 = -147 - 40: initialization computes the forces at vx = 2 but leaves x = 80 unwrapped.
    assertArrayEquals(new double[] { 0, 80, -147, -187 }, new double[] { model.fuerzaAplicada, model.x, model.fuerzaRozaRodadura, model.fuerzaTotal }, 1e-9);
    model.vx = -0.001;
    model._initialization1();
    assertArrayEquals(new double[] { 0, 0, 0 }, new double[] { model.vx, model.k2, model.vectorFuerzaTotal }, 0);
  }

  @Test
  public void solverStepsWithTheMidpointRuleToTheTerminalSpeed() {
    model.fuerzaAplicada = 15000;
    model._updateModel();
    model._stepModel();
    // One step of 0.042 s at 10 m/s² gives vx = 0.42, and the average speed 0.21 moves x by
    // 0.00882.
    assertEquals(0.42, model.vx, 1e-12);
    assertEquals(5.00882, model.x, 1e-12);
    assertEquals(0.042, model.tiempo, 1e-12);
    for (int i = 0; i < 2000; i++) {
      model._updateModel();
      model._stepModel();
    }
    // This gives v² = 1485.3, so v ≈ 38.54 m/s, which is 138.7 km/h after the factor 3.6.
    assertEquals(138.7, 3.6 * model.vx, 0.05); // 10 v^2 + 147 = 15000
  }
}
