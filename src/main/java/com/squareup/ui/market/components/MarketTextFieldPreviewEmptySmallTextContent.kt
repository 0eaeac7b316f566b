package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the empty small text preview: an empty enabled field.
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewEmptySmallTextContent(
  private val label: String
) {

  /**
   * Callable as content() through operator invoke.
   */
  @Composable
  operator fun invoke() {
    // Empty text with a no-op placeholder leaves the label as the only visible content.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = ""),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
