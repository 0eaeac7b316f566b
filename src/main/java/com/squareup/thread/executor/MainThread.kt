package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs work on the main thread. */
interface MainThread : Executor {
  /** Runs [runnable] on the main thread, after what is already queued there. */
  fun post(runnable: Runnable) {
    Handler(Looper.getMainLooper()).post(runnable)
  }

  /** Runs [command] at once when called on the main thread, else posts it there. */
  override fun execute(command: Runnable) =
    if (Looper.getMainLooper().isCurrentThread) command.run() else post(command)
}
