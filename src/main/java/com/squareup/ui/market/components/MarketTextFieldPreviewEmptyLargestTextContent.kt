package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the empty largest text preview: an empty enabled field.
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewEmptyLargestTextContent(
  private val label: String
) {

  @Composable
  operator fun invoke() {
    // The style is read from the current MarketContext stylesheet at composition, so it follows
    // whichever theme encloses this call.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = ""),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
