package com.squareup.util

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/** The activity in the foreground, if there is one. */
interface ForegroundActivityProvider {
  fun foregroundActivity(): Activity?

  /** Whether an activity of the app is in the foreground, now and on each change. */
  val isRunning: StateFlow<Boolean>
}

/** [ForegroundActivityProvider.isRunning], as the callers that call it as a function read it. */
fun ForegroundActivityProvider.isRunning(): StateFlow<Boolean> = isRunning
