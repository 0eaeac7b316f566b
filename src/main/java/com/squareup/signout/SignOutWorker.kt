package com.squareup.signout

import com.squareup.account.LogoutHandler
import com.squareup.authenticator.services.LogoutService
import com.squareup.authenticator.store.SessionTokenProvider
import com.squareup.common.buyerterminalsettings.DeviceCodeDeleter
import com.squareup.deviceprofile.v2.DeviceProfileCacheResetter
import com.squareup.deviceprofile.v2.DeviceProfileResetReason
import com.squareup.loggedout.LoggedOutStarter
import com.squareup.rootauthenticator.LogoutReason
import com.squareup.util.ForegroundActivityProvider
import com.squareup.workflow1.Worker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Signs out for [reason]: ends the session on the server (every session of the user when
 * [terminateAllSessions] is set), deletes the device code, resets the device-profile caches, logs
 * out locally, and starts the logged-out screens on the foreground activity. Emits once when done.
 */
class SignOutWorker(
  private val activityProvider: ForegroundActivityProvider,
  private val deviceCodeDeleter: DeviceCodeDeleter,
  private val deviceProfileCacheResetter: DeviceProfileCacheResetter,
  private val logoutHandler: LogoutHandler,
  private val loggedOutStarter: LoggedOutStarter,
  private val logoutService: LogoutService,
  private val sessionTokenProvider: SessionTokenProvider,
  private val mainContext: CoroutineContext,
  private val reason: LogoutReason,
  private val terminateAllSessions: Boolean,
) : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    sessionTokenProvider.sessionToken()?.let { logoutService.logout(it, terminateAllSessions) }
    deviceCodeDeleter.deleteDeviceCode().awaitFirst()
    deviceProfileCacheResetter.resetAllCaches(DeviceProfileResetReason.SIGN_OUT)
    logoutHandler.logout(reason)
    withContext(mainContext) {
      activityProvider.foregroundActivity()?.let { loggedOutStarter.startLoggedOutActivity(it) }
    }
    emit(Unit)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SignOutWorker && otherWorker.reason == reason &&
      otherWorker.terminateAllSessions == terminateAllSessions

  /** Made by [SignOutWorker_Factory_Impl]: the reason and the sessions to end come with each call. */
  interface Factory {
    fun create(reason: LogoutReason, terminateAllSessions: Boolean): SignOutWorker
  }
}
