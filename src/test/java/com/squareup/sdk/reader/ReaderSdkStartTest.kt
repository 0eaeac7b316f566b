/*
 * Checks what starting the application leaves in place, and how signing in and out builds and
 * tears down the logged-in Mortar scope. The first test reads app-wide state: the exception
 * handler, the app scope and its Dagger component, a notification channel, night mode, the init
 * analytics event and the queue service start. The second test signs in against a SignInServer and
 * feeds the response to the SessionStore. It uses the reader manager's SDK_NOT_AUTHORIZED refusal
 * to tell whether a logged-in scope is present.
 */
package com.squareup.sdk.reader

import android.app.Application
import android.app.NotificationManager
import android.app.UiModeManager
import android.os.Looper
import com.squareup.AppDelegate
import com.squareup.RegisterAppDelegate
import com.squareup.authenticator.services.AuthenticationCallResult
import com.squareup.authenticator.services.DefaultAuthenticationService
import com.squareup.authenticator.services.IdempotenceTokenGenerator
import com.squareup.authenticator.services.internal.SignInServer
import com.squareup.authenticator.store.SessionStore
import com.squareup.dagger.Components
import com.squareup.log.RegisterExceptionHandler
import com.squareup.notification.Channels
import com.squareup.protos.register.api.LoginRequest
import com.squareup.queue.QueueService
import com.squareup.rootauthenticator.LogoutReason
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorCode
import com.squareup.server.analytics.EventStreamServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.mortar.AppContextWrapper
import shadow.mortar.MortarScope

/** The SDK as the app starts it (MainApplication, the manifest's application). */
@RunWith(RobolectricTestRunner::class)
class ReaderSdkStartTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  /**
   * The app delegate is looked up as a system service of the app context, under the AppDelegate
   * class name.
   */
  private val delegate =
    AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as RegisterAppDelegate

  @Test fun theSdkStartsWithTheApp() {
    assertTrue(Thread.getDefaultUncaughtExceptionHandler() is RegisterExceptionHandler)
    val appScope = MortarScope.getScope(AppContextWrapper.appContext())!!
    assertEquals("AppScope", appScope.name)
    assertTrue(Components.component(appScope, ReaderSdkAppComponent::class.java) is DaggerReaderSdkAppComponent)
    val notificationManager = app.getSystemService(NotificationManager::class.java)
    assertNotNull(notificationManager.getNotificationChannel(Channels.BACKGROUND_PROCESSING.channelId))
    // NightModeManager, of the app scope's Scoped set.
    val uiModeManager = app.getSystemService(UiModeManager::class.java)
    assertEquals(UiModeManager.MODE_NIGHT_AUTO, shadowOf(uiModeManager).applicationNightMode)
    assertNull(delegate.getLoggedInMortarScopeOrNull())
    // The event is flushed asynchronously, so this polls up to 50 times, flushing and then
    // sleeping 100 ms after each miss, which is about five seconds at most.
    assertTrue(
      "reader_sdk_init logged",
      (1..50).any {
        delegate.eventStreamV2.flushQueueForDebugPurposes()
        EventStreamServer.es2Events.any { it.catalog_name == "reader_sdk_init" }.also { if (!it) Thread.sleep(100) }
      }
    )

    // Runs the tasks posted to the main looper over the next five seconds. Only after that is the
    // queue service expected to have been started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    assertEquals(QueueService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

    // A service name that no scope holds resolves to null rather than throwing.
    assertNull(delegate.getSystemService("no.scope.holds.this"))
  }

  @Test fun signInBuildsTheLoggedInScope() {
    val server = SignInServer(mapOf("owner@example.com" to "pw"))
    val sessionStore = delegate.authenticator as SessionStore
    fun signIn() = runBlocking {
      val result = DefaultAuthenticationService(server, IdempotenceTokenGenerator())
        .login(LoginRequest.Builder().email("owner@example.com").password("pw").build())
      // The cast fails the test if login returns anything other than Success.
      sessionStore.loggedIn((result as AuthenticationCallResult.Success).response)
    }
    // IntentReaderManager, of the logged-in scope's Scoped set, refuses without a signed-in account.
    val codes = mutableListOf<ReaderSettingsErrorCode>()
    ReaderSdk.readerManager().addReaderSettingsActivityCallback { codes += it.error.code }
    // Every call must produce a callback, because removeLast throws on an empty list. While signed
    // in, the code reported is something other than SDK_NOT_AUTHORIZED.
    fun readerSettingsRefused(): Boolean {
      ReaderSdk.readerManager().startReaderSettingsActivity(AppContextWrapper.appContext())
      return codes.removeLast() == ReaderSettingsErrorCode.SDK_NOT_AUTHORIZED
    }

    signIn()
    val loggedInScope = delegate.loggedInMortarScope
    assertEquals("LoggedInScope", loggedInScope.name)
    assertFalse(readerSettingsRefused())
    // Signing in again while already signed in keeps the same scope instance.
    signIn()
    assertSame(loggedInScope, delegate.loggedInMortarScope)

    // Logging out destroys the scope and clears it from the delegate, which is why the reader
    // manager refuses afterwards.
    sessionStore.logout(LogoutReason.UserPasswordIncorrect)
    assertTrue(loggedInScope.isDestroyed)
    assertNull(delegate.getLoggedInMortarScopeOrNull())
    assertTrue(readerSettingsRefused())
    // A later sign-in builds a fresh scope rather than reviving the destroyed one.
    signIn()
    assertNotSame(loggedInScope, delegate.loggedInMortarScope)
  }
}
