// Stand-in for the library type org.opensourcephysics.numerics.ode_solvers.SolverEngine: a
// solving method, loaded by its class name. Each hands the work to a Commons Math integrator.
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderIntegrator;

public abstract class SolverEngine {

  /** The absolute and relative error that an adaptive method allows in a step */
  protected static final double TOLERANCE = 1e-6;

  /** An integrator whose steps are at most stepSize long */
  protected abstract FirstOrderIntegrator integrator(double stepSize);
}
