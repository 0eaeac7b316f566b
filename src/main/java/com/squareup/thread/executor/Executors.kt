package com.squareup.thread.executor

import android.os.Handler
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory

object Executors {
  /**
   * A [SerialExecutor] on [handler]'s looper. Tasks are taken only while [running], until it is
   * stopped; one that is posted to a stopped executor is dropped.
   */
  @JvmStatic
  fun stoppableHandlerExecutor(handler: Handler, running: Boolean): StoppableSerialExecutor =
    object : StoppableSerialExecutor {
      @Volatile private var isRunning = running

      override fun stop() {
        isRunning = false
      }

      override fun execute(command: Runnable) {
        if (isRunning) handler.post(command)
      }

      override fun executeDelayed(runnable: Runnable, delayMillis: Long) {
        if (isRunning) handler.postDelayed(runnable, delayMillis)
      }

      override fun cancel(runnable: Runnable) = handler.removeCallbacks(runnable)
    }

  /** One thread, named [name], that runs the tasks in turn. */
  @JvmStatic
  fun newSingleThreadExecutor(name: String): ExecutorService =
    java.util.concurrent.Executors.newSingleThreadExecutor { Thread(it, name) }

  @JvmStatic
  fun newCachedThreadPool(threadFactory: ThreadFactory): ExecutorService =
    java.util.concurrent.Executors.newCachedThreadPool(threadFactory)
}
