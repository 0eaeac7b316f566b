package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the error preview: a field holding "Input" and shown in its error state.
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewErrorContent(
  private val label: String
) {

  @Composable
  operator fun invoke() {
    // Non-empty text combined with isError shows the error styling on a filled field rather than
    // an empty one.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = "Input"),
      placeholder = {},
      isLarge = true,
      isError = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
