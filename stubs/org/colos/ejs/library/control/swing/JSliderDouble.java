// Stand-in for the library class org.colos.ejs.library.control.swing.JSliderDouble: a slider
// over a range of doubles, showing its value through a DecimalFormat in its title.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {

  private static final int STEPS = 1200; // positions of the knob; 1200 divides evenly into 1 to 6 spaces between ticks

  private double minimum = 0, maximum = 1;
  private DecimalFormat format = new DecimalFormat("0.###");
  private final TitledBorder title = new TitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(title);
    addChangeListener(event -> showValue());
  }

  double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }

  double getDoubleMinimum() { return minimum; }

  double getDoubleMaximum() { return maximum; }

  /** Keeps the value where it was in the new range */
  void setDoubleRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
    showValue();
  }

  void setFormat(DecimalFormat format) {
    this.format = format;
    showValue();
  }

  /** Marks the ends and ticks - 2 points between them */
  void setTicks(int ticks) {
    setMajorTickSpacing(STEPS / Math.max(1, ticks - 1));
    setPaintTicks(true);
  }

  private void showValue() {
    title.setTitle(format.format(getDoubleValue()));
    repaint();
  }
}
