package com.squareup.workflow.pos.ui

import android.view.View
import java.util.WeakHashMap

/** Handles a back press; true when it was used. */
fun interface HandlesBack {
  fun onBackPressed(): Boolean

  object Helper {
    private val handlers = WeakHashMap<View, HandlesBack>()

    /** [handler] takes the back presses that reach [view]. */
    fun setBackHandler(view: View, handler: HandlesBack) {
      handlers[view] = handler
    }

    fun getBackHandler(view: View): HandlesBack? = handlers[view]

    /** Back presses that reach [view] all go to [onBack], and go no further. */
    fun setMigrationBackHandlerAlwaysEnabled(view: View, onBack: () -> Unit) =
      setBackHandler(view) { onBack().let { true } }
  }
}

/** [handler] takes the back presses that reach this view. */
fun View.setBackHandler(handler: () -> Unit) = HandlesBack.Helper.setBackHandler(this) {
  handler()
  true
}
