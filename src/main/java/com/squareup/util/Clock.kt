package com.squareup.util

/**
 * The clocks that the code reads, so that tests can set them.
 */
interface Clock {
  /** Wall-clock time, in milliseconds since the epoch. */
  val currentTimeMillis: Long

  /** Milliseconds since boot, counting deep sleep. */
  val elapsedRealtime: Long

  /** Milliseconds since boot, not counting deep sleep. */
  val uptimeMillis: Long
}
