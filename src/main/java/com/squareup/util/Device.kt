package com.squareup.util

import kotlinx.coroutines.flow.StateFlow

/**
 * What the code asks about the device it runs on.
 */
interface Device {
  /** Whether the screen is large enough to count as a tablet's. */
  val isTablet: Boolean

  /** The screen's size class, as it changes (a window can be resized). */
  val screenSize: StateFlow<ScreenSize>

  data class ScreenSize(val isTablet: Boolean)
}
