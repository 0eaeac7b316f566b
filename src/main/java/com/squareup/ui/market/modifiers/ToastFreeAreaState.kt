package com.squareup.ui.market.modifiers

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import com.squareup.ui.market.core.components.toasts.ToastServiceUI
import kotlin.math.roundToInt

/** Tells [toastServiceUi] where the element laid out in [view] lies, so toasts keep off it. */
internal class ToastFreeAreaState(private val view: View, private val toastServiceUi: ToastServiceUI) {
  fun applyLayoutCoordinates(coordinates: LayoutCoordinates) {
    val bounds = coordinates.boundsInWindow()
    toastServiceUi.setToastFreeArea(
      this,
      if (view.isAttachedToWindow) Rect(bounds.left.roundToInt(), bounds.top.roundToInt(), bounds.right.roundToInt(), bounds.bottom.roundToInt()) else null
    )
  }
}
