package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/** [MainThread] on Android's main looper. */
class AndroidMainThread @Inject constructor() : MainThread {
  private val handler = Handler(Looper.getMainLooper())

  override fun post(runnable: Runnable) {
    handler.post(runnable)
  }

  override fun executeDelayed(runnable: Runnable, delayMillis: Long) {
    handler.postDelayed(runnable, delayMillis)
  }

  /** Runs [command] at once when called on the main thread, else posts it there. */
  override fun execute(command: Runnable) = if (Looper.getMainLooper().isCurrentThread) command.run() else post(command)
}
