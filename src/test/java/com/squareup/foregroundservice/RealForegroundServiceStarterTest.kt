/*
 * Tests RealForegroundServiceStarter on the Robolectric main looper with a trampoline scheduler,
 * so scheduled work runs when the looper is idled. The starter takes SystemClock.uptimeMillis()
 * when the test instance is built. The first test measures the five-second window from that moment
 * and checks that a second request is dropped while one is pending. The second test checks that a
 * service is put in the foreground with a notification only when its intent carries the starter's
 * flag.
 */
package com.squareup.foregroundservice

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import com.squareup.notification.Channels
import com.squareup.notification.NotificationWrapper
import com.squareup.queue.QueueService
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.AndroidMainThread
import com.squareup.util.AndroidClock
import com.squareup.util.AndroidRes
import com.squareup.util.ForegroundActivityProvider
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealForegroundServiceStarterTest {
  private val context: Application = RuntimeEnvironment.getApplication()
  private val looper = shadowOf(Looper.getMainLooper())
  private val res = AndroidRes(context.resources)
  private val starter = RealForegroundServiceStarter(
    context, res, NotificationWrapper(res), AndroidMainThread(), ThreadEnforcer(Thread.currentThread()),
    SystemClock.uptimeMillis(), AndroidClock(),
    object : ForegroundActivityProvider {
      // Reports no foreground activity, yet says the app is running.
      override fun foregroundActivity() = null

      override val isRunning = MutableStateFlow(true)
    },
    Schedulers.trampoline()
  )

  @Test fun startWaitsOutTheAppsFirstFiveSecondsAndDropsRequestsWhileOneIsPending() {
    // The clock is now 1200 ms after the starter was built.
    looper.idleFor(Duration.ofMillis(1200))
    starter.start(Bundle().apply { putString(QueueService.START_REASON, "sync") })
    // This second start arrives while the first is pending and is dropped; the empty queue after
    // the first start below shows it.
    starter.start(Bundle().apply { putString(QueueService.START_REASON, "again") })
    // 1200 + 3799 = 4999 ms, one short of the window, so nothing has started yet.
    looper.idleFor(Duration.ofMillis(3799))
    assertNull(shadowOf(context).nextStartedService)

    // At 5000 ms the delayed start fires with the first request's extras.
    looper.idleFor(Duration.ofMillis(1))
    val started = shadowOf(context).nextStartedService
    assertEquals(QueueService::class.java.name, started.component!!.className)
    assertEquals("sync", started.getStringExtra(QueueService.START_REASON))
    assertNull(shadowOf(context).nextStartedService)

    // Once the window has passed, a start goes out at once, with no idling needed.
    starter.start(Bundle.EMPTY)
    assertEquals(QueueService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
  }

  @Test fun serviceIsPromotedOnlyWhenItsIntentAsks() {
    val service = Robolectric.buildService(QueueService::class.java).get()
    assertFalse(starter.maybePromoteToForeground(service, Intent()))
    assertNull(shadowOf(service).lastForegroundNotification)

    // The flag is a boolean extra keyed by the starter's class name plus ":start.in.foreground".
    val asks = Intent().putExtra("${RealForegroundServiceStarter::class.java.name}:start.in.foreground", true)
    assertTrue(starter.maybePromoteToForeground(service, asks))
    val notification = shadowOf(service).lastForegroundNotification
    assertEquals("Syncing in the background", notification.extras.getString(Notification.EXTRA_TITLE))
    assertEquals(Channels.BACKGROUND_PROCESSING.channelId, notification.channelId)
  }
}
