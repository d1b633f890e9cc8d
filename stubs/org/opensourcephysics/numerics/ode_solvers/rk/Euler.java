// Stand-in for the library class org.opensourcephysics.numerics.ode_solvers.rk.Euler:
// plain Euler, Commons Math's EulerIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler extends SolverEngine {

  @Override
  protected FirstOrderIntegrator integrator(double stepSize) { return new EulerIntegrator(stepSize); }
}
