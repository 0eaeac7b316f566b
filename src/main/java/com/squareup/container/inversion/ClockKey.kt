package com.squareup.container.inversion

import android.os.SystemClock
import com.squareup.util.Clock
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The [Clock] that the views read; the system's unless the container gives one. */
object ClockKey : ViewEnvironmentKey<Clock>() {
  override val default: Clock = object : Clock {
    override val currentTimeMillis: Long get() = System.currentTimeMillis()
    override val elapsedRealtime: Long get() = SystemClock.elapsedRealtime()
    override val uptimeMillis: Long get() = SystemClock.uptimeMillis()
  }
}
