package com.squareup.ui.market.core.text

/** A text and its selection, [selectionStart] to [selectionEnd] (equal for a cursor). */
data class MarketSelectableText(
  val text: String,
  val selectionStart: Int = text.length,
  val selectionEnd: Int = selectionStart,
)
