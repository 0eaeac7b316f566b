package com.squareup.util

/**
 * What the code asks about the device it runs on.
 */
interface Device {
  /** Whether the screen is large enough to count as a tablet's. */
  val isTablet: Boolean
}
