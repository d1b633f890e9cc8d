// Stand-in for the element type of the library's org.colos.ejs.library.control package: one
// element of a view. A property whose value names a variable of the view, or is a %method()%
// call, is bound and applied again at every update; any other value is a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {

  protected EjsControl control;
  protected String name;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private String position, secondAction;

  public ControlElement setProperty(String property, String value) {
    if (EjsControl.isCall(value) || control.variables.containsKey(value)) bindings.put(property, value);
    else bindings.remove(property);
    if ("parent".equals(property)) control.getElement(value).add(this);
    else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else apply(property, control.evaluate(value));
    return this;
  }

  /** The Swing component or drawable object of this element */
  public abstract Object getObject();

  /** Applies one property; this one applies those of any Swing component */
  protected void apply(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "position": position = Character.toUpperCase(text(value).charAt(0)) + text(value).substring(1); break; // as BorderLayout names them
      case "layout": container().setLayout(layout(text(value))); break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "font": component.setFont(font(text(value))); break;
      case "enabled": component.setEnabled(bool(value)); break;
      default: // changes nothing that the stand-in shows
    }
  }

  /** Adds a child element whose parent is this one */
  protected void add(ControlElement child) {
    container().add((Component) child.getObject(), child.position);
    container().revalidate();
  }

  /** Called at the end of every update, after the bound properties are applied */
  protected void updated() { }

  /** Sets the element back to its state before the simulation ran */
  protected void reset() { }

  void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.evaluate(binding.getValue()));
    updated();
  }

  /** The variable that a property is bound to, or null */
  protected String binding(String property) { return bindings.get(property); }

  protected Simulation simulation() { return control.simulation; }

  /** Runs an action and then the element's second action */
  protected void act(String action) {
    control.call(action);
    runSecondAction();
  }

  /**
   * The user has changed a variable. While the change goes on, the model may not overwrite it;
   * once it is made, the model reads it and the second action runs.
   */
  protected void variableChanged(String variable, Object value, boolean adjusting) {
    control.variables.put(variable, value);
    if (adjusting) control.blockVariable(variable);
    else if (control.updateSimulation) {
      if (control.listeners.contains(variable)) control.read(variable);
      control.simulation.getModel()._resetSolvers();
      runSecondAction();
    }
  }

  private void runSecondAction() { if (secondAction != null) control.call(secondAction); }

  protected Container container() {
    Object object = getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
  }

  /** An image from the user codebase, or else from the ResourceLoader's search path; null when neither has it */
  protected Image image(String path) {
    try {
      if (control.userCodebase != null) return ImageIO.read(new URL(control.userCodebase, path));
    } catch (IOException exc) { }
    URL url = ResourceLoader.getResource(path);
    try {
      return url == null ? null : ImageIO.read(url);
    } catch (IOException exc) {
      return null;
    }
  }

  /** A place given on the default screen, where that screen exists */
  protected static Point onScreen(Point place) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (EjsControl.defaultScreen < 0 || EjsControl.defaultScreen >= screens.length) return place;
    Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
    return new Point(bounds.x + place.x, bounds.y + place.y);
  }

  protected static String text(Object value) { return value.toString().trim(); }

  protected static double number(Object value) { return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value)); }

  protected static boolean bool(Object value) { return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(text(value)); }

  /** A Color's name, or r,g,b[,a] */
  protected static Color color(Object value) {
    String[] parts = text(value).split(",");
    if (parts.length < 3) {
      try {
        return (Color) Color.class.getField(parts[0]).get(null);
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("Unknown color " + value, exc);
      }
    }
    int[] rgba = { 0, 0, 0, 255 };
    for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }

  /** w,h */
  protected static Dimension dimension(Object value) {
    String[] parts = text(value).split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** Name,STYLE,size */
  private static Font font(String value) {
    String[] parts = value.split(",");
    try {
      return new Font(parts[0], Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim()));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown font style " + value, exc);
    }
  }

  /** border, or grid:rows,columns,hgap,vgap */
  private static LayoutManager layout(String value) {
    if (!value.startsWith("grid:")) return new BorderLayout();
    String[] parts = value.substring(5).split(",");
    return new GridLayout(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
  }
}
