package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.view.WindowInsets
import android.view.WindowManager

/**
 * The part of the screen that the app's windows may use: the whole window area, less the system
 * bars unless [withSystemBars].
 */
fun Context.calculateUsableArea(withSystemBars: Boolean = false): Rect {
  val metrics = getSystemService(WindowManager::class.java)!!.currentWindowMetrics
  val area = Rect(metrics.bounds)
  if (!withSystemBars) {
    val bars = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
    area.set(area.left + bars.left, area.top + bars.top, area.right - bars.right, area.bottom - bars.bottom)
  }
  return area
}
