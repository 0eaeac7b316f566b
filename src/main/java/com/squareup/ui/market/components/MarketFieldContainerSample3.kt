package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val MarketFieldContainerSample3 = @Composable {
  // Discards input, so the field stays empty; Sample4 wraps it.
  MarketTextField(
    label = "Phone number",
    value = TextFieldValue(""),
    onValueChange = {}
  )
}
