package com.squareup.cdx.payment

import android.app.Activity
import android.os.Looper
import com.squareup.util.ForegroundActivityProvider
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class ForegroundReaderPowerUpSenderTest {
  @Test fun aPowerUpHintOf15SecondsGoesOutAfterTwoAndAHalfSecondsInFront() {
    var foreground: Activity? = null
    val hints = mutableListOf<Int>()
    val sender = ForegroundReaderPowerUpSender(
      object : ForegroundActivityProvider {
        override fun foregroundActivity() = foreground
      },
      object : CardreaderPayments {
        override val swipes = Observable.never<SwipeEvent>()
        override fun sendReaderPowerupHint(timeoutSeconds: Int) { hints += timeoutSeconds }
      },
      Dispatchers.Main
    )
    sender.onEnterScope(MortarScope(mortar.MortarScope.buildRootScope().build("root")))
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    val mainLooper = shadowOf(Looper.getMainLooper())

    // In front for one second only: no hint.
    foreground = activity
    mainLooper.idleFor(Duration.ofMillis(1000))
    foreground = null
    mainLooper.idleFor(Duration.ofMillis(3000))
    assertEquals(emptyList<Int>(), hints)

    foreground = activity
    mainLooper.idleFor(Duration.ofMillis(2900))
    assertEquals(emptyList<Int>(), hints)
    mainLooper.idleFor(Duration.ofMillis(600))
    assertEquals(listOf(15), hints)
  }
}
