package com.squareup.ui.market.core.components.toasts

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** Shows toasts over the app's screens. */
interface ToastService

/** The view that shows toasts: it keeps them off the areas that screens mark as toast-free. */
interface ToastServiceUI {
  /** Keeps toasts off [area] (window coordinates) for [key]; a null area frees it again. */
  fun setToastFreeArea(key: Any, area: Rect?)
}

/** The [ToastServiceUI] that [view] lies in, if any. */
fun findToastServiceUI(view: View): ToastServiceUI? {
  var parent: View? = view
  while (parent != null && parent !is ToastServiceUI) parent = parent.parent as? ViewGroup
  return parent as? ToastServiceUI
}
