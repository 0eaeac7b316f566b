package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the empty largest display size preview: an empty enabled field.
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewEmptyLargestDisplaySizeContent(
  private val label: String
) {

  /**
   * Declared as operator so callers render it as content(); being composable, it must run inside a
   * composition.
   */
  @Composable
  operator fun invoke() {
    // The placeholder lambda emits nothing, so the empty field shows only its label.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = ""),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
