package com.squareup.container

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window

/** When the user last touched a dialog that reports its interactions (uptime millis), or 0. */
var lastUserInteractionAt: Long = 0L
  private set

/** Records each touch on this dialog's window as a user interaction, then passes it on. */
fun Dialog.reportUserInteraction() {
  val window = window ?: return
  val wrapped = window.callback
  window.callback = object : Window.Callback by wrapped {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
      lastUserInteractionAt = SystemClock.uptimeMillis()
      return wrapped.dispatchTouchEvent(event)
    }
  }
}
