package com.squareup.eventstream.utils

import android.util.DisplayMetrics
import android.view.Display

/**
 * Display helpers for events.
 */
object Displays {
  enum class Orientation { PORTRAIT, LANDSCAPE, SQUARE }

  /** Fills [metrics] from [display]; if the display can't say, [metrics] take their defaults. */
  @JvmStatic fun getMetricsWithWorkaround(display: Display, metrics: DisplayMetrics) {
    try {
      display.getMetrics(metrics)
    } catch (e: RuntimeException) {
      metrics.setToDefaults()
    }
  }

  @JvmStatic fun getOrientation(metrics: DisplayMetrics): Orientation = when {
    metrics.heightPixels > metrics.widthPixels -> Orientation.PORTRAIT
    metrics.widthPixels > metrics.heightPixels -> Orientation.LANDSCAPE
    else -> Orientation.SQUARE
  }
}
