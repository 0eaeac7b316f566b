/*
 * Builds SignOutWorker instances from eight dependencies held as Provider objects plus two values
 * given per call, the LogoutReason and the terminateAllSessions flag. The companion's create wraps
 * the providers in a factory; get resolves every provider at call time and passes the results to
 * newInstance, which calls the SignOutWorker constructor with all ten arguments.
 */
package com.squareup.signout

import com.squareup.account.LogoutHandler
import com.squareup.authenticator.services.LogoutService
import com.squareup.authenticator.store.SessionTokenProvider
import com.squareup.common.buyerterminalsettings.DeviceCodeDeleter
import com.squareup.deviceprofile.v2.DeviceProfileCacheResetter
import com.squareup.loggedout.LoggedOutStarter
import com.squareup.rootauthenticator.LogoutReason
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Holds providers rather than instances, so no dependency is resolved until get runs.
 */
public class SignOutWorker_Factory(
  private val activityProvider: Provider<ForegroundActivityProvider>,
  private val deviceCodeDeleter: Provider<DeviceCodeDeleter>,
  private val deviceProfileCacheResetter: Provider<DeviceProfileCacheResetter>,
  private val logoutHandler: Provider<LogoutHandler>,
  private val loggedOutStarter: Provider<LoggedOutStarter>,
  private val logoutService: Provider<LogoutService>,
  private val sessionTokenProvider: Provider<SessionTokenProvider>,
  private val mainContext: Provider<CoroutineContext>,
) {
  /**
   * Calls get on each of the eight providers on every invocation, so whether two workers share a
   * dependency depends on each Provider's own scoping; only reason and terminateAllSessions come
   * from the caller.
   */
  public fun get(reason: LogoutReason, terminateAllSessions: Boolean): SignOutWorker =
      newInstance(activityProvider.get(), deviceCodeDeleter.get(), deviceProfileCacheResetter.get(),
      logoutHandler.get(), loggedOutStarter.get(), logoutService.get(), sessionTokenProvider.get(),
      mainContext.get(), reason, terminateAllSessions)

  public companion object {
    // JvmStatic lets Java callers invoke create on the class itself rather than through Companion.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ForegroundActivityProvider>,
      deviceCodeDeleter: Provider<DeviceCodeDeleter>,
      deviceProfileCacheResetter: Provider<DeviceProfileCacheResetter>,
      logoutHandler: Provider<LogoutHandler>,
      loggedOutStarter: Provider<LoggedOutStarter>,
      logoutService: Provider<LogoutService>,
      sessionTokenProvider: Provider<SessionTokenProvider>,
      mainContext: Provider<CoroutineContext>,
    ):
        SignOutWorker_Factory = SignOutWorker_Factory(activityProvider, deviceCodeDeleter,
        deviceProfileCacheResetter, logoutHandler, loggedOutStarter, logoutService,
        sessionTokenProvider, mainContext)

    // Passes its ten arguments positionally, in declaration order, to the SignOutWorker
    // constructor; it can also be called directly with already-resolved dependencies.
    @JvmStatic
    public fun newInstance(
      activityProvider: ForegroundActivityProvider,
      deviceCodeDeleter: DeviceCodeDeleter,
      deviceProfileCacheResetter: DeviceProfileCacheResetter,
      logoutHandler: LogoutHandler,
      loggedOutStarter: LoggedOutStarter,
      logoutService: LogoutService,
      sessionTokenProvider: SessionTokenProvider,
      mainContext: CoroutineContext,
      reason: LogoutReason,
      terminateAllSessions: Boolean,
    ): SignOutWorker = SignOutWorker(activityProvider, deviceCodeDeleter, deviceProfileCacheResetter,
        logoutHandler, loggedOutStarter, logoutService, sessionTokenProvider, mainContext, reason,
        terminateAllSessions)
  }
}
