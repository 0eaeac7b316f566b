package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.sdk.reader.api.R

/**
 * Dialog that shows a [ComposeSheetMarketDialogRunner] as its content, without window animations.
 */
internal class SheetDialog(
  context: Context,
  view: ComposeSheetMarketDialogRunner
) : ComponentDialog(context, R.style.PhoneSheetDialog) {
  init {
    // The runner view becomes the dialog content, so it must not already have another parent.
    setContentView(view)
    // Passing 0 turns off the window's enter and exit animations.
    window!!.setWindowAnimations(0)
  }
}
