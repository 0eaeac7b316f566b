package com.squareup.logging

import logcat.LogPriority.WARN
import logcat.asLog
import logcat.logcat

/**
 * Problems that the app survives but that should be seen: they go to the log as warnings, and those
 * with a throwable to the installed [RemoteLogger].
 */
object RemoteLog {
  @Volatile private var logger: RemoteLogger? = null

  /** Reports the warnings with a throwable to [remoteLogger] too. */
  @JvmStatic fun install(remoteLogger: RemoteLogger) {
    logger = remoteLogger
  }

  @JvmStatic fun w(throwable: Throwable, message: String) {
    logcat("RemoteLog", WARN) { "$message\n${throwable.asLog()}" }
    logger?.w(throwable, message)
  }

  @JvmStatic fun w(throwable: Throwable) {
    logcat("RemoteLog", WARN) { throwable.asLog() }
    logger?.w(throwable, null)
  }

  @JvmStatic fun w(message: String) {
    logcat("RemoteLog", WARN) { message }
  }
}
