package com.squareup.util

import android.os.Build

/** What the device says about being one of Square's own. */
object X2Build {
  @JvmStatic
  fun isSquareDevice(): Boolean = Build.MANUFACTURER.equals("Square", ignoreCase = true)
}
