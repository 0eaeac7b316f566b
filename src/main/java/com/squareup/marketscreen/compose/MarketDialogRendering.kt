package com.squareup.marketscreen.compose

import com.squareup.ui.model.resources.TextModel

/** A Market-styled dialog. */
class MarketDialogRendering {
  /** A button of the dialog: its text, and what a press does. */
  data class MarketDialogButton(
    val text: TextModel<CharSequence>,
    val onClickEvent: () -> Unit
  )
}
