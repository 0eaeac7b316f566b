package com.squareup.util

import android.app.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** The activity in the foreground, if there is one. */
interface ForegroundActivityProvider {
  fun foregroundActivity(): Activity?
}

/** Whether an activity is in the foreground: now, then each change (looked at twice a second). */
val ForegroundActivityProvider.isRunning: Flow<Boolean>
  get() = flow {
    while (true) {
      emit(foregroundActivity() != null)
      delay(500)
    }
  }.distinctUntilChanged()
