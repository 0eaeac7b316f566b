/*
 * Tests the swipeable modifier and SwipeableState. settleAfter builds a 400 dp box whose state
 * rests on anchors at 0 and 200 px. It performs each slow drag in turn on the same host and
 * records the value and offset the state settled on, so each drag starts where the previous one
 * left off. The other test drives animateTo on a hand-made frame clock and cancels it partway.
 */
package com.squareup.ui.market

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.modifiers.FixedThreshold
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.ThresholdConfig
import com.squareup.ui.market.modifiers.rememberSwipeableState
import com.squareup.ui.market.modifiers.swipeable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SwipeableTest {
  /**
   * Slow drags of [distances] on an element that rests at 0 or 200 px, with [threshold] between
   * them; a drag moves the element by its distance less the touch slop and the last step.
   */
  private fun settleAfter(threshold: ThresholdConfig, vararg distances: Float): List<Pair<String, Float>> {
    lateinit var state: SwipeableState<String>
    val host = MarketComposeHost {
      state = rememberSwipeableState("start")
      Box(
        Modifier.size(400.dp).testTag("area")
          .swipeable(state, mapOf(0f to "start", 200f to "end"), Orientation.Horizontal, thresholds = { _, _ -> threshold })
      )
    }
    return distances.map {
      host.swipe(host.node("area"), it, 0f, millis = 2000)
      host.idle(1000)
      // Records the settled value and offset after each drag.
      state.currentValue to state.offset.value
    }
  }

  @Test fun aMoveCutShortKeepsItsValueAndStopsWhereItIs() {
    // tween(1000) spreads the move over many 16 ms frames, so cancelling after ten yields catches
    // it partway.
    val state = SwipeableState("start", tween(1000)).apply { updateAnchors(mapOf(0f to "start", 200f to "end")) }
    val frames = object : MonotonicFrameClock {
      var nanos = 0L
      override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Yielding before each frame gives the test's yields and the cancel a turn between frames.
        yield()
        // Each frame advances the clock by 16 ms.
        nanos += 16_000_000
        return onFrame(nanos)
      }
    }
    runBlocking(frames) {
      val move = launch { state.animateTo("end") }
      repeat(10) { yield() }
      move.cancelAndJoin()
    }
    // Runs the apply that the state's writes queued on the main thread, which a later test would wait for.
    ShadowLooper.idleMainLooper()
    assertEquals("start", state.currentValue)
    assertTrue(state.offset.value in 1f..199f)
  }

  @Test fun aSwipeSettlesOnTheNearerAnchorByItsFixedOrFractionalThreshold() {
    // A 90 px drag, less the slop, stays short of half the 200 px gap and returns to start; the
    // 150 px drag that follows passes halfway and reaches end.
    assertEquals(listOf("start" to 0f, "end" to 200f), settleAfter(FractionalThreshold(0.5f), 90f, 150f))
    // A 70 px drag goes past the 30 dp fixed threshold, from start to end and then back from end
    // to start.
    assertEquals(listOf("end" to 200f, "start" to 0f), settleAfter(FixedThreshold(30.dp), 70f, -70f))
  }
}
