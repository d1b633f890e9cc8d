// Stand-in for the library class org.opensourcephysics.numerics.ode_solvers.rk.Dopri5:
// the adaptive Dormand-Prince 5(4) method, Commons Math's DormandPrince54Integrator, with steps of at most
// the internal step size.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri5 extends SolverEngine {

  @Override
  protected FirstOrderIntegrator integrator(double stepSize) { return new DormandPrince54Integrator(stepSize * 1e-6, stepSize, TOLERANCE, TOLERANCE); }
}
