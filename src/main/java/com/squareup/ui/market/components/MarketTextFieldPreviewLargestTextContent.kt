package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the largest text preview: a field holding "Input".
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewLargestTextContent(
  private val label: String
) {

  /**
   * Must be invoked within a composition, as it reads MarketContext.
   */
  @Composable
  operator fun invoke() {
    // No selection is given, so the cursor defaults to offset zero, before "Input".
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = "Input"),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
