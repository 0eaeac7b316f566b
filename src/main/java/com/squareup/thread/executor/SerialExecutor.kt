package com.squareup.thread.executor

import java.util.concurrent.Executor

/** Runs its tasks one at a time, in the order they are posted; a task may wait or be withdrawn. */
interface SerialExecutor : Executor {
  /** Runs [runnable] after [delayMillis]. */
  fun executeDelayed(runnable: Runnable, delayMillis: Long)

  /** Withdraws [runnable] if it has not run yet. */
  fun cancel(runnable: Runnable)
}
