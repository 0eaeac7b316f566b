/*
 * Builds RealSignOutWorkers for Dagger from three providers, and resolves them only when get is
 * called. create wraps the providers into a factory, while newInstance passes dependencies that
 * are already resolved straight to the constructor.
 */
package com.squareup.signout

import com.squareup.authenticator.services.loggedin.internal.InternalSessionService
import dagger.internal.Factory
import javax.inject.Provider

class RealSignOutWorkers_Factory(
  private val availabilityWorker: Provider<SignOutAvailabilityWorker>,
  private val sessionService: Provider<InternalSessionService>,
  private val signOutWorker: Provider<SignOutWorker.Factory>
) : Factory<RealSignOutWorkers> {
  /**
   * Each get call pulls from all three providers and constructs a fresh instance, with no caching
   * at this level.
   */
  public override fun `get`(): RealSignOutWorkers = newInstance(availabilityWorker.get(),
      sessionService.get(), signOutWorker.get())

  public companion object {
    @JvmStatic
    public fun create(availabilityWorker: Provider<SignOutAvailabilityWorker>,
        sessionService: Provider<InternalSessionService>,
        signOutWorker: Provider<SignOutWorker.Factory>): RealSignOutWorkers_Factory =
        RealSignOutWorkers_Factory(availabilityWorker, sessionService, signOutWorker)

    // get also uses this, so both paths construct the object the same way.
    @JvmStatic
    public fun newInstance(availabilityWorker: SignOutAvailabilityWorker,
        sessionService: InternalSessionService, signOutWorker: SignOutWorker.Factory):
        RealSignOutWorkers = RealSignOutWorkers(availabilityWorker, sessionService, signOutWorker)
  }
}
