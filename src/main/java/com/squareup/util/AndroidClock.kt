/*
 * Reads each value from the system on every access and keeps nothing.
 */
package com.squareup.util

import android.os.SystemClock
import javax.inject.Inject

/** The device's clocks. */
class AndroidClock @Inject constructor() : Clock {
  override val currentTimeMillis: Long get() = System.currentTimeMillis()

  /**
   * Changes to the wall clock do not affect this value.
   */
  override val elapsedRealtime: Long get() = SystemClock.elapsedRealtime()

  override val uptimeMillis: Long get() = SystemClock.uptimeMillis()
}
