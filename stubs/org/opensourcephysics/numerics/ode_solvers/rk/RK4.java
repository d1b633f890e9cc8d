// Stand-in for the library class org.opensourcephysics.numerics.ode_solvers.rk.RK4:
// the classical fourth order Runge-Kutta method, Commons Math's ClassicalRungeKuttaIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 extends SolverEngine {

  @Override
  protected FirstOrderIntegrator integrator(double stepSize) { return new ClassicalRungeKuttaIntegrator(stepSize); }
}
