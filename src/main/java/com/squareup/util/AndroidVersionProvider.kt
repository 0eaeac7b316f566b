package com.squareup.util

import android.os.Build
import javax.inject.Inject

/** The Android version that the app runs on. */
class AndroidVersionProvider @Inject constructor() {
  val sdkVersion: Int get() = Build.VERSION.SDK_INT
}
