package com.squareup.workflow.pos.ui

import android.view.View

/** [onBack] takes the back presses that reach this view. */
fun View.setBackHandler(onBack: () -> Unit) = HandlesBack.Helper.setBackHandler(this) {
  onBack()
  true
}
