/*
 * Turns a stream of scroll deltas into a velocity by summing them into a position that starts at 0
 * and sampling it with uptime timestamps. reset returns the y velocity and clears both.
 */
package com.squareup.ui.market.input

import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

public class RelativeVelocityTrackerImpl : RelativeVelocityTracker {

  private var lastY: Float? = null
  private val tracker = VelocityTracker()

  public override fun delta(delta: Float) {
    val y = (lastY ?: 0f) + delta
    tracker.addPosition(SystemClock.uptimeMillis(), Offset(0f, y = y))
    lastY = y
  }

  public override fun reset(): Float {
    lastY = null
    val velocity = tracker.calculateVelocity()
    tracker.resetTracking()
    return velocity.y
  }
}
