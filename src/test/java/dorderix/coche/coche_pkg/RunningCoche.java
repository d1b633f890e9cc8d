/*
 * Shared base of the running-model tests. It gives each test a fresh model and helpers that run
 * code or wait on the event dispatch thread, where the simulation's timer steps the model.
 */
package dorderix.coche.coche_pkg;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/** Starts the program as main does, and closes its window after each test */
abstract class RunningCoche {

  protected coche model;

  @Before
  public void start() {
    coche._common_initialization(new String[0]);
    model = new coche(new String[0]);
  }

  @After
  public void stop() throws Exception {
    // Pausing first stops the timer, so no tick touches the model once the window is disposed.
    onEdt(() -> { model._pause(); ((Window) model._view.getComponent("frame")).dispose(); return null; });
  }

  static <T> T onEdt(Callable<T> task) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    // A checked exception from the task is wrapped, so invokeAndWait reports it to the caller as
    // an InvocationTargetException.
    SwingUtilities.invokeAndWait(() -> { try { result.set(task.call()); } catch (Exception exc) { throw new RuntimeException(exc); } });
    return result.get();
  }

  static void waitFor(Callable<Boolean> condition) throws Exception {
    // Polls up to 100 times, 50 ms apart, about 5 s in all. The last check fails the test if the
    // condition still does not hold.
    for (int i = 0; i < 100 && !onEdt(condition); i++) Thread.sleep(50);
    assertTrue(onEdt(condition));
  }

  /** Adds every component below the container, depth first */
  static void collect(Container container, List<Component> parts) {
    for (Component component : container.getComponents()) {
      parts.add(component);
      if (component instanceof Container) collect((Container) component, parts);
    }
  }
}
