/*
 * Shows a MarketModalDialogRunner in a ComponentDialog and drives its overlay opacity through
 * updateOverlayOpacity: show resets the value to 0 before the window appears and then animates it
 * to 1, while dismiss sets it back to 0 before closing.
 */
package com.squareup.ui.market.modal

import android.content.Context

import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.animation.AnimatedFloat

/**
 * Dialog for partial modal views drawn over a backdrop.
 * This view will fade the background views over 300 milliseconds.
 */
internal class PartialModalDialog(
  context: Context,
  val view: MarketModalDialogRunner,
  noSoftInputAdjust: Boolean
) : ComponentDialog(
    context,
    when {
      /**
       * MarketModalDialogRunner passes its fullHeight flag here, so full-height modals get the
       * theme without soft-input adjustment.
       */
      noSoftInputAdjust -> R.style.MarketPartialModalNoSoftAdjust
      else -> R.style.MarketPartialModal
    }
) {

  private val overlayOpacity = AnimatedFloat(0f, 300L, view::updateOverlayOpacity)

  init {
    window!!.apply {
      WindowCompat.setDecorFitsSystemWindows(this, false)
    }

    setContentView(view)
  }

  override fun show() {
    overlayOpacity.setTo(0f)
    super.show()
    overlayOpacity.animateTo(1f)
  }

  override fun dismiss() {
    overlayOpacity.setTo(0f)
    super.dismiss()
  }
}
