// Stand-in for the library class org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver:
// it steps an ODE's own state array from the rates that the ODE gives, with the integrator of its
// solver engine, and reports the step that fails or leaves the state not finite.
package org.opensourcephysics.numerics.ode_solvers;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;

public class InterpolatorEventSolver {

  public enum ERROR { NO_ERROR, STEP_FAILED }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private final FirstOrderDifferentialEquations equations;
  private double stepSize, internalStepSize;
  private int maximumInternalSteps = Integer.MAX_VALUE;
  private boolean estimateFirstStep = true, enableExceptions;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
    equations = new FirstOrderDifferentialEquations() {
      @Override
      public int getDimension() { return ode.getState().length; }

      @Override
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** The stand-in keeps nothing between steps, so starting again from the ODE's state clears the last error */
  public void reinitialize() { errorCode = ERROR.NO_ERROR; }

  public void userReinitialize() { reinitialize(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public double getInternalStepSize() { return internalStepSize; }

  /** Bounds the work of one step, counted in evaluations of the rates */
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** Whether an adaptive integrator estimates its first step, rather than starting at the internal step size */
  public void setEstimateFirstStep(boolean estimate) { estimateFirstStep = estimate; }

  /** Whether a failed step throws, besides setting the error code */
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  /** The stand-in does not interpolate between steps, so there is no better interpolation to choose */
  public void setBestInterpolation(boolean best) { }

  /** The stand-in holds no events, so there are none to remove */
  public void removeAllEvents() { }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  /** Advances the state by the step size */
  public double step() { return advance(stepSize); }

  /** Advances the state by one internal step */
  public double maxStep() { return advance(internalStepSize); }

  private double advance(double dt) {
    double[] state = ode.getState();
    double t = state[state.length - 1];
    errorCode = ERROR.NO_ERROR;
    try {
      FirstOrderIntegrator integrator = engine.integrator(internalStepSize);
      integrator.setMaxEvaluations(maximumInternalSteps);
      if (!estimateFirstStep && integrator instanceof AdaptiveStepsizeIntegrator)
        ((AdaptiveStepsizeIntegrator) integrator).setInitialStepSize(internalStepSize);
      integrator.integrate(equations, t, state, t + dt, state);
      for (double value : state) if (!Double.isFinite(value)) fail("The state is not finite after the step from t = " + t);
    } catch (RuntimeException exc) {
      fail("The solver failed at t = " + t + ": " + exc.getMessage());
    }
    if (enableExceptions && errorCode != ERROR.NO_ERROR) throw new IllegalStateException(errorMessage);
    return dt;
  }

  private void fail(String message) {
    errorCode = ERROR.STEP_FAILED;
    errorMessage = message;
  }
}
