// Stand-in for the library class org.colos.ejs.library.control.EjsControl: the base of a
// generated view. It holds the view's elements and the values of the model's variables, binds
// element properties to them, and runs the elements' actions on the targets that it is given.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {

  static int defaultScreen = -1;

  final Simulation simulation;
  final Map<String, Object> variables = new HashMap<String, Object>();
  final Set<String> listeners = new HashSet<String>();
  boolean updateSimulation = true;
  URL userCodebase;
  private final String windowName;
  private final Frame hostFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();

  /**
   * @param windowName the window whose content a host shows in its own frame
   * @param hostFrame that frame, or null when no host shows the window
   */
  public EjsControl(Simulation simulation, String windowName, Frame hostFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.hostFrame = hostFrame;
  }

  /** Copies the model's values into the view with setValue */
  public abstract void propagateValues();

  /** Copies the view's value of the variable into the model */
  public abstract void read(String variable);

  /** Keeps propagateValues from changing the variable until it is read */
  public abstract void blockVariable(String variable);

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void initialize() {
    elements.clear();
    variables.clear();
  }

  /** While off, a change that the user makes sets the view's variable but reaches no model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** The stand-in's elements offer no popup menu, so there are no entries to add */
  public void addElementsMenuEntries() { }

  /** read(variable) is called when the user changes the variable */
  public void addListener(String variable) { listeners.add(variable); }

  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

  public void setValue(String variable, double value) { variables.put(variable, value); }

  public void setValue(String variable, boolean value) { variables.put(variable, value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public Component getComponent(String name) {
    Component component = (Component) getElement(name).getObject();
    if (component instanceof RootPaneContainer) {
      Component content = ((RootPaneContainer) component).getContentPane();
      // A host shows this window's content, or an applet has taken it
      if ((name.equals(windowName) && hostFrame != null) || content.getParent() != ((RootPaneContainer) component).getLayeredPane()) return content;
    }
    return component;
  }

  /** Whether a property value is a %method()% call, evaluated again at every update */
  static boolean isCall(String value) { return value.length() > 1 && value.startsWith("%") && value.endsWith("%"); }

  /** The value of a property: a bound variable's value, a %method()% call's result, or the text itself */
  Object evaluate(String value) {
    if (isCall(value)) return call(value.substring(1, value.length() - 1));
    return variables.containsKey(value) ? variables.get(value) : value;
  }

  /** Calls target.method() on a target given to addTarget, or method() on the simulation */
  Object call(String expression) {
    int dot = expression.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(expression.substring(0, dot));
    try {
      return target.getClass().getMethod(expression.substring(dot + 1, expression.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot call " + expression, exc);
    }
  }
}
