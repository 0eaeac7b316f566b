package com.squareup.common.observability

/**
 * Where the log driver reports on itself: debug lines, and problems that it does not rethrow.
 */
interface LogDriverLogger {
  /** [message] is a format string; [args] fill it. */
  fun log(message: String, vararg args: Any)

  fun report(throwable: Throwable)

  companion object {
    /** Says nothing. */
    @JvmField val NONE: LogDriverLogger = object : LogDriverLogger {
      override fun log(message: String, vararg args: Any) = Unit

      override fun report(throwable: Throwable) = Unit
    }
  }
}
