package com.squareup.pos.backhandler

import androidx.activity.OnBackPressedCallback

/** Hands the back presses of an OnBackPressedDispatcher to [dispatcher]. */
class JetpackBackHandlerAdapter(
  private val dispatcher: RealPosBackHandlerDispatcher
) : OnBackPressedCallback(true) {
  override fun handleOnBackPressed() {
    dispatcher.onBackPressed()
  }
}
