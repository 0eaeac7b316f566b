/*
 * Checks that ForegroundReaderPowerUpSender sends a reader power-up hint of 15 seconds only after
 * the app has stayed in front for 2.5 seconds without a break. Foreground state comes from a
 * MutableStateFlow the test flips. Dispatchers.Main runs on Robolectric's main looper, so idleFor
 * advances virtual time.
 */
package com.squareup.cdx.payment

import android.os.Looper
import com.squareup.util.ForegroundActivityProvider
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class ForegroundReaderPowerUpSenderTest {
  @Test fun aPowerUpHintOf15SecondsGoesOutAfterTwoAndAHalfSecondsInFront() {
    val foreground = MutableStateFlow(false)
    val hints = mutableListOf<Int>()
    val sender = ForegroundReaderPowerUpSender(
      object : ForegroundActivityProvider {
        override fun foregroundActivity() = null
        override val isRunning = foreground
      },
      object : CardreaderPayments {
        // Swipes never emit, so only the foreground flow drives the sender.
        override val swipes = Observable.never<SwipeEvent>()
        override fun sendReaderPowerupHint(timeoutSeconds: Int) { hints += timeoutSeconds }
      },
      Dispatchers.Main
    )
    sender.onEnterScope(MortarScope(mortar.MortarScope.buildRootScope().build("root")))
    val mainLooper = shadowOf(Looper.getMainLooper())

    // In front for one second only: no hint.
    foreground.value = true
    mainLooper.idleFor(Duration.ofMillis(1000))
    foreground.value = false
    mainLooper.idleFor(Duration.ofMillis(3000))
    assertEquals(emptyList<Int>(), hints)

    foreground.value = true
    // The count restarts when the app comes back: 2400 ms gives nothing, and 2500 ms sends one
    // hint of 15.
    mainLooper.idleFor(Duration.ofMillis(2400))
    assertEquals(emptyList<Int>(), hints)
    mainLooper.idleFor(Duration.ofMillis(100))
    assertEquals(listOf(15), hints)
  }
}
