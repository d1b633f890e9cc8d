// Stand-in for the library interface org.colos.ejs.library.View: what the simulation calls on a view.
package org.colos.ejs.library;

public interface View {

  /** The Swing component of the named element; for a window whose content is shown elsewhere, that content */
  java.awt.Component getComponent(String name);

  /** Moves the model's values into the view and refreshes it */
  void update();

  /** Sets the view back to its initial state */
  void reset();
}
