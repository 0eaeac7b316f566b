package com.squareup.marketscreen.compose

import com.squareup.ui.model.resources.TextModel

/** A Market-styled dialog. */
data class MarketDialogRendering(
  val type: MarketDialogType,
  val header: TextModel<CharSequence>,
  val body: TextModel<CharSequence>?,
  val primaryButton: MarketDialogButton,
  val secondaryButton: MarketDialogButton? = null,
  val orientation: MarketDialogButtonOrientation = MarketDialogButtonOrientation.HORIZONTAL,
  val tag: String? = null
) {
  /** A button of the dialog: its text, and what a press does. */
  data class MarketDialogButton(
    val text: TextModel<CharSequence>,
    val onClickEvent: () -> Unit
  )

  /** How the dialog's buttons are laid out. */
  enum class MarketDialogButtonOrientation { HORIZONTAL, VERTICAL }
}

/** The kind of dialog. */
sealed class MarketDialogType {
  object Normal : MarketDialogType()
}
