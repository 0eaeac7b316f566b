package com.squareup.util

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The activity in the foreground, if there is one. */
interface ForegroundActivityProvider {
  fun foregroundActivity(): Activity?

  /** The activity in the foreground, each time it changes. */
  val foregroundActivities: Flow<Activity?> get() = flowOf(foregroundActivity())
}

/** Whether an activity of the app is in the foreground, each time that changes. */
fun ForegroundActivityProvider.isRunning(): Flow<Boolean> =
  foregroundActivities.map { it != null }.distinctUntilChanged()
