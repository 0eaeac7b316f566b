package com.squareup.debounce

import android.view.View

object Debouncers {
  /** [listener], taking one click at a time as [DebouncedOnClickListener] does. */
  @JvmStatic
  fun debounce(listener: View.OnClickListener): View.OnClickListener =
    object : DebouncedOnClickListener() {
      override fun doClick(view: View) = listener.onClick(view)
    }
}
