package com.squareup.crash

/** Notes of what the app just did, kept for the next crash report. */
object Breadcrumb {
  private const val MAX_BREADCRUMBS = 100

  private val breadcrumbs = ArrayDeque<String>()

  /** Drops a breadcrumb with [message] and its [data]; the oldest is let go past the limit. */
  @JvmStatic
  @JvmOverloads
  fun drop(message: String, data: Map<String, String> = emptyMap()) {
    synchronized(breadcrumbs) {
      breadcrumbs.addLast(if (data.isEmpty()) message else "$message $data")
      if (breadcrumbs.size > MAX_BREADCRUMBS) breadcrumbs.removeFirst()
    }
  }
}
