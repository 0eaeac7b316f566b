package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the small text preview: a field holding "Input".
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewSmallTextContent(
  private val label: String
) {

  @Composable
  operator fun invoke() {
    // The stylesheet comes from MarketContext during composition; the field shows "Input" with its
    // label and no placeholder content.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = "Input"),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
