// Stand-in for the library interface org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy:
// an ODE that tells a Verlet solver whether its acceleration depends on velocity.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {

  boolean isAccelerationIndependentOfVelocity();
}
