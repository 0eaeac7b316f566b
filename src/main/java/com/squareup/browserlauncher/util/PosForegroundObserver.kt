package com.squareup.browserlauncher.util

import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject

/** Tells whether one of the app's activities is in the foreground and not finishing. */
class PosForegroundObserver @Inject constructor(
  private val activityProvider: ForegroundActivityProvider
) {
  fun isInForeground(): Boolean = activityProvider.foregroundActivity()?.isFinishing == false
}
