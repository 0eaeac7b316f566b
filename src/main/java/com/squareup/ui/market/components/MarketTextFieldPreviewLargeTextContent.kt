package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the large text preview: a field holding "Input".
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewLargeTextContent(
  private val label: String
) {

  @Composable
  operator fun invoke() {
    // The stylesheet lookup happens during composition, so the previewed style matches the
    // MarketContext theme in scope.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = "Input"),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
