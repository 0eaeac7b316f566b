package com.squareup.common.persistence

/**
 * The time that persistence and upload scheduling read.
 */
fun interface Clock {
  fun currentTimeMillis(): Long

  companion object {
    /** The system's wall clock. */
    @JvmField val REAL = Clock { System.currentTimeMillis() }
  }
}
