package com.squareup.log

import com.squareup.crash.CrashReporter
import com.squareup.crash.ViewHierarchy
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's handler of uncaught exceptions: it reports the crash, then hands the exception on to the
 * handler that was there before, which ends the process.
 */
class RegisterExceptionHandler private constructor(
  private val crashReporter: CrashReporter,
  private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
  /** The app's view hierarchy, once the app component has filled it in. */
  @Inject @field:ViewHierarchy @JvmField var viewHierarchy: Provider<String>? = null

  fun resolveDependencies(component: RegisterExceptionHandlerComponent) = component.inject(this)

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    try {
      crashReporter.reportCrash(thread, throwable, runCatching { viewHierarchy?.get() }.getOrNull())
    } finally {
      previous?.uncaughtException(thread, throwable)
    }
  }

  companion object {
    /** Makes a handler that reports to [crashReporter] the default one, and gives it. */
    @JvmStatic
    fun install(crashReporter: CrashReporter?): RegisterExceptionHandler =
      RegisterExceptionHandler(checkNotNull(crashReporter), Thread.getDefaultUncaughtExceptionHandler())
        .also(Thread::setDefaultUncaughtExceptionHandler)
  }
}
