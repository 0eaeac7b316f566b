package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val MarketFieldContainerSample5 = @Composable {
  // Field for Sample6; ignores input, so its value stays empty.
  MarketTextField(
    label = "Phone number",
    value = TextFieldValue(""),
    onValueChange = {}
  )
}
