// Stand-in for the library class org.opensourcephysics.numerics.ode_solvers.rk.Dopri853:
// the adaptive Dormand-Prince 8(5,3) method, Commons Math's DormandPrince853Integrator, with steps of at most
// the internal step size.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri853 extends SolverEngine {

  @Override
  protected FirstOrderIntegrator integrator(double stepSize) { return new DormandPrince853Integrator(stepSize * 1e-6, stepSize, TOLERANCE, TOLERANCE); }
}
