/*
 * Adapts SignOutWorker_Factory to the SignOutWorker.Factory interface by forwarding reason and
 * terminateAllSessions to the delegate's get.
 */
package com.squareup.signout

import com.squareup.rootauthenticator.LogoutReason
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class SignOutWorker_Factory_Impl(
  private val delegateFactory: SignOutWorker_Factory,
) : SignOutWorker.Factory {
  public override fun create(reason: LogoutReason, terminateAllSessions: Boolean): SignOutWorker =
      delegateFactory.get(reason, terminateAllSessions)

  public companion object {
    // InstanceFactory.create wraps one adapter, so the returned Provider hands back that same
    // instance on every get.
    @JvmStatic
    public fun create(delegateFactory: SignOutWorker_Factory):
        Provider<SignOutWorker.Factory> = InstanceFactory.create(SignOutWorker_Factory_Impl(delegateFactory))
  }
}
