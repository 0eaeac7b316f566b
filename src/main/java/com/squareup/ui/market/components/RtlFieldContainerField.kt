package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val rtlFieldContainerField = @Composable {
  // Field for rtlFieldContainerContent; ignores input, so its value stays empty.
  MarketTextField(
    label = "Phone number",
    value = TextFieldValue(""),
    onValueChange = {}
  )
}
