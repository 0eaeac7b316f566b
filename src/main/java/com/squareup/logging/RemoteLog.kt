package com.squareup.logging

import logcat.LogPriority.WARN
import logcat.asLog
import logcat.logcat

/**
 * Problems that the app survives but that should be seen: they go to the log as warnings.
 */
object RemoteLog {
  @JvmStatic fun w(throwable: Throwable, message: String) {
    logcat("RemoteLog", WARN) { "$message\n${throwable.asLog()}" }
  }

  @JvmStatic fun w(throwable: Throwable) {
    logcat("RemoteLog", WARN) { throwable.asLog() }
  }

  @JvmStatic fun w(message: String) {
    logcat("RemoteLog", WARN) { message }
  }
}
