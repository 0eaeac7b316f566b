package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketFieldContainerSample8 = @Composable {
  // Only errorText is given, so no helper or link text is passed.
  MarketFieldContainer(
    errorText = "Enter a valid phone number",
    field = MarketFieldContainerSample1
  )
}
