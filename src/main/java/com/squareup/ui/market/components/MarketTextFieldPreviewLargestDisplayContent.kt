package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the largest display preview: a field holding "Input".
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewLargestDisplayContent(
  private val label: String
) {

  @Composable
  operator fun invoke() {
    // These arguments match the empty largest display size preview except for the text, so any
    // rendering difference comes from "Input".
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = "Input"),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
