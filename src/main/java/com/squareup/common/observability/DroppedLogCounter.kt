package com.squareup.common.observability

import android.content.SharedPreferences

/**
 * Counts the logs that were dropped before they could be uploaded. The count is kept in
 * [preferences], so that logs dropped before the app was stopped are still reported.
 */
class DroppedLogCounter(private val preferences: SharedPreferences) {
  @Synchronized fun add(count: Int) {
    preferences.edit().putInt(KEY, preferences.getInt(KEY, 0) + count).apply()
  }

  /** The count so far; the counter starts again from zero. */
  @Synchronized fun take(): Int {
    val count = preferences.getInt(KEY, 0)
    if (count != 0) preferences.edit().putInt(KEY, 0).apply()
    return count
  }

  private companion object {
    const val KEY = "dropped"
  }
}
