package com.squareup.thread.executor

import java.util.concurrent.Executor

/** Runs work on the main thread. */
interface MainThread : Executor {
  /** Runs [runnable] on the main thread later, even when called there. */
  fun post(runnable: Runnable)

  fun executeDelayed(runnable: Runnable, delayMillis: Long)
}
