/*
 * Tests the sign-out worker end to end against an in-memory sign-in server. Two logins open two
 * sessions for one account. The worker factory is then built from providers whose fakes each
 * append a marker to done. The session count worker reports both sessions, and signing out with
 * terminateAllSessions closes both and runs device code deletion, cache reset, logout and the
 * logged-out start in that order.
 */
package com.squareup.signout

import android.app.Activity
import com.squareup.account.LogoutHandler
import com.squareup.authenticator.services.DefaultAuthenticationService
import com.squareup.authenticator.services.IdempotenceTokenGenerator
import com.squareup.authenticator.services.AuthenticationCallResult
import com.squareup.authenticator.services.internal.SignInServer
import com.squareup.authenticator.store.SessionTokenProvider
import com.squareup.common.buyerterminalsettings.DeviceCodeDeleter
import com.squareup.common.buyerterminalsettings.DisconnectStatus
import com.squareup.deviceprofile.v2.DeviceProfileCacheResetter
import com.squareup.deviceprofile.v2.DeviceProfileResetReason
import com.squareup.loggedout.LoggedOutStarter
import com.squareup.protos.register.api.LoginRequest
import com.squareup.rootauthenticator.LogoutReason
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.redacted
import io.reactivex.Observable
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignOutWorkerTest {
  /**
   * An in-memory server that knows one account and its password; it opens a session per login and
   * answers session queries.
   */
  private val server = SignInServer(mapOf("owner@example.com" to "pw"))
  /**
   * Collects a marker from each fake in call order, so the final assertion checks order as well as
   * presence.
   */
  private val done = mutableListOf<Any>()

  /**
   * Each login opens a new session and returns its token; the cast fails the test if login does
   * not succeed.
   */
  private fun signIn(): String = runBlocking {
    val result = DefaultAuthenticationService(server, IdempotenceTokenGenerator())
      .login(LoginRequest.Builder().email("owner@example.com").password("pw").build())
    (result as AuthenticationCallResult.Success).response.session_token!!
  }

  @Test fun signOutEndsTheSessionsAndLogsOutWithItsReason() = runBlocking {
    val token = signIn()
    val otherDevice = signIn()
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    // The generated factory takes one Provider per dependency. The session token provider hands
    // out the first login's token, and EmptyCoroutineContext adds nothing to any context it is
    // combined with.
    val factory = SignOutWorker_Factory.create(
      Provider {
        object : ForegroundActivityProvider {
          override fun foregroundActivity() = activity
          override val isRunning = MutableStateFlow(true)
        }
      },
      Provider {
        object : DeviceCodeDeleter {
          override fun deleteDeviceCode() =
            Observable.just<DisconnectStatus>(DisconnectStatus.Success).doOnNext { done += "device code" }
        }
      },
      Provider {
        object : DeviceProfileCacheResetter {
          override suspend fun resetAllCaches(reason: DeviceProfileResetReason) { done += reason }
        }
      },
      Provider { object : LogoutHandler { override fun logout(reason: LogoutReason) { done += reason } } },
      Provider {
        object : LoggedOutStarter { override fun startLoggedOutActivity(activity: Activity) { done += activity } }
      },
      Provider { server },
      Provider { object : SessionTokenProvider { override fun sessionToken() = redacted(token) } },
      Provider { EmptyCoroutineContext },
    )
    val workers = RealSignOutWorkers_Factory.newInstance(
      object : SignOutAvailabilityWorker {
        override fun run() = throw UnsupportedOperationException()
      },
      server,
      SignOutWorker_Factory_Impl.create(factory).get()
    )
    // Both sessions of the account are counted, including the one opened as otherDevice.
    assertEquals(listOf(2), workers.fetchActiveSessionCountWorker().run().toList())

    // toList drains the worker's flow, so every sign-out step has finished before the checks
    // below.
    workers.signOutWorker(LogoutReason.UserPasswordIncorrect, terminateAllSessions = true).run().toList()

    assertFalse(server.isOpen(token))
    assertFalse(server.isOpen(otherDevice))
    // Device code deletion comes first, then the cache reset with SIGN_OUT, then logout with the
    // given reason, then the logged-out screen started from the foreground activity.
    assertEquals(
      listOf("device code", DeviceProfileResetReason.SIGN_OUT, LogoutReason.UserPasswordIncorrect, activity),
      done
    )
  }
}
