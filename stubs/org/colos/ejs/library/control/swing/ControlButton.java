// Stand-in for the library class org.colos.ejs.library.control.swing.ControlButton: a button
// that runs its action, then its second action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {

  private final JButton button = new JButton();
  private String action;

  public ControlButton() { button.addActionListener(event -> act(action)); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": button.setText(text(value)); break;
      case "action": action = text(value); break;
      default: super.apply(property, value);
    }
  }
}
