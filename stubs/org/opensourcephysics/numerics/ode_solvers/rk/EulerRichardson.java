// Stand-in for the library class org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson:
// the explicit midpoint rule, Commons Math's MidpointIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class EulerRichardson extends SolverEngine {

  @Override
  protected FirstOrderIntegrator integrator(double stepSize) { return new MidpointIntegrator(stepSize); }
}
