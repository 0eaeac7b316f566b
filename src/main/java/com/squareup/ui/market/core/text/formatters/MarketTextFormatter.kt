package com.squareup.ui.market.core.text.formatters

import com.squareup.ui.market.core.text.MarketSelectableText

/** Turns an edit of a text, from [before] to [after], into the text to show. */
fun interface MarketTextFormatter {
  fun format(before: MarketSelectableText, after: MarketSelectableText): MarketSelectableText
}

/**
 * Drops the characters that [filterRegex] matches and keeps at most [maxLength] characters; the
 * cursor keeps its place among the characters that stay.
 */
class MarketCharacterAndLengthLimitTextFormatter(
  private val maxLength: Int,
  private val filterRegex: Regex? = null,
) : MarketTextFormatter {
  override fun format(before: MarketSelectableText, after: MarketSelectableText): MarketSelectableText {
    fun kept(text: String) = (filterRegex?.let { text.replace(it, "") } ?: text)
    val text = kept(after.text).take(maxLength)
    fun place(index: Int) = kept(after.text.take(index)).length.coerceAtMost(text.length)
    return MarketSelectableText(text, place(after.selectionStart), place(after.selectionEnd))
  }
}
