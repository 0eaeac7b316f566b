package com.squareup.debounce

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * A click listener that takes one click at a time: after a click, clicks on any debounced listener
 * are ignored until the main thread has handled what the click posted.
 */
abstract class DebouncedOnClickListener : View.OnClickListener {
  final override fun onClick(view: View) {
    if (!enabled) return
    enabled = false
    mainHandler.post { enabled = true }
    doClick(view)
  }

  abstract fun doClick(view: View)

  private companion object {
    var enabled = true
    val mainHandler = Handler(Looper.getMainLooper())
  }
}

/** Runs [onClick] on this view's clicks, one at a time as [DebouncedOnClickListener] takes them. */
fun View.onClickDebounced(onClick: (View) -> Unit) = setOnClickListener(object : DebouncedOnClickListener() {
  override fun doClick(view: View) = onClick(view)
})
