package com.squareup.container.inversion

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/** Fills its window and shows its card, wrapped to its content, in the middle. */
class CardCenteringLayout(context: Context) : FrameLayout(context) {
  override fun onViewAdded(child: View) {
    super.onViewAdded(child)
    child.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
  }
}
