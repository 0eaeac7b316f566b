package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/** [MainThread] on Android's main looper: [execute] runs at once when called there. */
class AndroidMainThread @Inject constructor() : MainThread {
  private val handler = Handler(Looper.getMainLooper())

  override fun execute(command: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
  }

  override fun post(runnable: Runnable) {
    handler.post(runnable)
  }

  override fun executeDelayed(runnable: Runnable, delayMillis: Long) {
    handler.postDelayed(runnable, delayMillis)
  }
}
