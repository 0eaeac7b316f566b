package com.squareup.common.models.core

/**
 * Time since boot, for measuring durations.
 */
interface Clock {
  fun getElapsedRealtime(): Long

  companion object {
    fun defaultInstance(): Clock = object : Clock {
      override fun getElapsedRealtime() = System.nanoTime() / 1_000_000
    }
  }
}
