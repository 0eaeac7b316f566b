package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Content of the large display preview: a field holding "Input".
 *
 * @param label Label shown by the previewed field.
 */
internal class MarketTextFieldPreviewLargeDisplayContent(
  private val label: String
) {

  /**
   * Operator invoke makes instances callable as content().
   */
  @Composable
  operator fun invoke() {
    // TextFieldValue defaults its selection to TextRange.Zero, so the cursor sits before "Input".
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(text = "Input"),
      placeholder = {},
      isLarge = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
