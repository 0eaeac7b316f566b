package com.squareup.crash

import com.squareup.crash.internal.CrashBreadcrumbLogger

/** Notes of what the app just did, kept for the next crash report and handed to the crash reporter. */
object Breadcrumb {
  private const val MAX_BREADCRUMBS = 100

  private val breadcrumbs = ArrayDeque<String>()

  /** Drops a breadcrumb with [message] and its [data]; the oldest is let go past the limit. */
  @JvmStatic
  @JvmOverloads
  fun drop(message: String, data: Map<String, String> = emptyMap()) {
    val breadcrumb = if (data.isEmpty()) message else "$message $data"
    synchronized(breadcrumbs) {
      breadcrumbs.addLast(breadcrumb)
      if (breadcrumbs.size > MAX_BREADCRUMBS) breadcrumbs.removeFirst()
    }
    CrashBreadcrumbLogger.installed?.leaveBreadcrumb(breadcrumb)
  }
}
