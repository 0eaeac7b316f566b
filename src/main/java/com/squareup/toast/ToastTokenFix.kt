package com.squareup.toast

/** Keeps a toast shown after its window's token went away from ending the app. */
object ToastTokenFix {
  /**
   * Only Android 7.1 threw for such a toast; this app runs on Android 8 and later, which drops the
   * toast instead, so nothing is left to do.
   */
  @JvmStatic
  fun swallowToastBadTokenExceptions() = Unit
}
