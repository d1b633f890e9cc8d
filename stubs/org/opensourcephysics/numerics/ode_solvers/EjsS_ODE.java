// Stand-in for the library interface org.opensourcephysics.numerics.ode_solvers.EjsS_ODE: an ODE
// of a model, with its state array, its rates and the solver that steps it.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {

  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  /** Chooses the solver by a name such as "RK4"; the name of its class, or null for an unknown name */
  String setSolverClass(String solverName);

  void setEnabled(boolean enabled);

  double getIndependentVariableValue();

  double getInternalStepSize();

  void initializeSolver();

  double step();

  double solverStep();

  /** The state that the solver steps, the independent variable last */
  double[] getState();

  void getRate(double[] state, double[] rate);
}
