package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val longTextsFieldContainerField = @Composable {
  // Discards input, so the field stays empty; longTextsFieldContainer wraps it.
  MarketTextField(
    label = "Phone number",
    value = TextFieldValue(""),
    onValueChange = {}
  )
}
