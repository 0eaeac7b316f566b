/*
 * Exercises two logging helpers: a fixed-size RSSI ring buffer, and a touch-event interceptor that
 * records each activity's motion events. The first test fills the buffer past its capacity and
 * then formats it against a fake clock. The second test registers the interceptor in a Mortar
 * scope before Robolectric creates the activity, so that the activity's window events pass through
 * it. It then checks how many events the log keeps, that a stale DOWN is held back from the
 * activity, and that destroying the activity clears the log.
 */
package com.squareup.log

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import com.squareup.log.rssi.RssiLogRingBuffer
import com.squareup.log.rssi.RssiMeasurement
import com.squareup.log.touch.ActivityTouchEventsInterceptor
import com.squareup.util.Clock
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogsTest {
  @Test fun rssiBufferKeepsTheNewestMeasurementsNewestFirst() {
    // Capacity is 3. Adding readings 1..5 (rssi -41..-45, timestamps 1000..5000 ms) leaves only
    // the last three, and they are listed newest first.
    val buffer = RssiLogRingBuffer(3)
    (1..5).forEach { buffer.addMeasurement(RssiMeasurement(it * 1000L, -40 - it)) }
    assertEquals(listOf(-45, -44, -43), buffer.measurements.map { it.rssi })

    // The ages in the expected string follow from elapsedRealtime: 6000 - 5000 = 1000 ms for -45,
    // and 6000 - 4000 = 2000 ms for -44.
    val clock = object : Clock {
      override val currentTimeMillis = 0L
      override val elapsedRealtime = 6000L
      override val uptimeMillis = 0L
    }
    // The pattern prints whole seconds followed by a literal s. UTC keeps the time zone from
    // shifting a duration that is formatted as a time of day.
    val ago = SimpleDateFormat("s's'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    // The first argument caps the output at two entries, so -43 is left out.
    assertEquals("1s=-45; 2s=-44", buffer.toString(2, ago, clock))
  }

  @Test fun touchInterceptorKeepsEachActivitysNewestEventsAndFlagsGhostTouches() {
    val interceptor = ActivityTouchEventsInterceptor(RuntimeEnvironment.getApplication())
    MortarScope(mortar.MortarScope.buildRootScope().build("root")).register(interceptor)
    val controller = Robolectric.buildActivity(TouchedActivity::class.java).setup()
    val window = controller.get().window.callback

    (1..45).forEach { window.dispatchTouchEvent(MotionEvent.obtain(0, it * 10L, ACTION_MOVE, it.toFloat(), 0f, 0)) }
    // The 45 moves have event times 10..450. The log holds one header line naming the activity
    // plus 40 event lines, oldest first, so the five oldest moves are dropped and the first one
    // kept is at 60 ms.
    val log = interceptor.buildTouchEventLog().lines()
    assertTrue(log[0], log[0].startsWith("${TouchedActivity::class.java.name}-"))
    assertEquals(41, log.size)
    assertTrue(log[1], log[1].contains("eventTime=60,"))
    // A DOWN that is older than the last move is a ghost touch: it is flagged, and goes no further.
    window.dispatchTouchEvent(MotionEvent.obtain(0, 100, ACTION_DOWN, 0f, 0f, 0))
    // This DOWN at 500 ms is newer than the last move at 450, so it reaches the activity. The
    // activity's own list therefore shows only this DOWN.
    window.dispatchTouchEvent(MotionEvent.obtain(0, 500, ACTION_DOWN, 0f, 0f, 0))
    assertEquals(listOf(500L), controller.get().touches.filter { it.action == ACTION_DOWN }.map { it.eventTime })

    // Destroying the activity drops its recorded events, so the log comes back empty.
    controller.pause().stop().destroy()
    assertEquals("", interceptor.buildTouchEventLog())
  }

  /**
   * Keeps a copy of every event that reaches the activity, because the dispatched MotionEvent may
   * be recycled after dispatch. It returns false, so the event is not consumed.
   */
  class TouchedActivity : Activity() {
    val touches = mutableListOf<MotionEvent>()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      touches += MotionEvent.obtain(ev)
      return false
    }
  }
}
