// Stand-in for the library class org.colos.ejs.library.control.swing.ControlSlider: a slider
// that the user moves to change its variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {

  private final JSliderDouble slider = new JSliderDouble();
  private boolean fromModel;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!fromModel && binding("variable") != null) variableChanged(binding("variable"), slider.getDoubleValue(), slider.getValueIsAdjusting());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    fromModel = true; // a value that the model writes is no change of the user's
    try {
      switch (property) {
        case "variable": slider.setDoubleValue(number(value)); break;
        case "minimum": slider.setDoubleRange(number(value), slider.getDoubleMaximum()); break;
        case "maximum": slider.setDoubleRange(slider.getDoubleMinimum(), number(value)); break;
        case "format": slider.setFormat(new DecimalFormat(text(value))); break;
        case "ticks": slider.setTicks((int) number(value)); break;
        case "closest": slider.setSnapToTicks(bool(value)); break;
        default: super.apply(property, value);
      }
    } finally {
      fromModel = false;
    }
  }
}
