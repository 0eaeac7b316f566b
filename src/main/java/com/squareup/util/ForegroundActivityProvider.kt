package com.squareup.util

import android.app.Activity

/** The activity in the foreground, if there is one. */
interface ForegroundActivityProvider {
  fun foregroundActivity(): Activity?
}
