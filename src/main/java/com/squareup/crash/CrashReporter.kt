package com.squareup.crash

import com.squareup.logging.RemoteLogger

/** Reports the app's crashes and the problems that it survives. */
interface CrashReporter : RemoteLogger {
  /** Reports an uncaught [throwable] on [thread], the app's crash, with its [viewHierarchy] if known. */
  fun reportCrash(thread: Thread, throwable: Throwable, viewHierarchy: String?)
}
