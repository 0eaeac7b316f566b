package com.squareup.logging

/** Reports the problems that the app survives, beside the log. */
interface RemoteLogger {
  fun w(throwable: Throwable, message: String?)
}
