package com.squareup.crash.internal

/** Keeps the breadcrumbs that go with the next crash report. */
interface CrashBreadcrumbLogger {
  fun leaveBreadcrumb(message: String)

  companion object {
    @Volatile var installed: CrashBreadcrumbLogger? = null
      private set

    /** Makes [logger] the one that [com.squareup.crash.Breadcrumb] hands its breadcrumbs to. */
    @JvmStatic
    fun install(logger: CrashBreadcrumbLogger) {
      installed = logger
    }
  }
}
