package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Matches Kt29 except for enabled = false, isolating the disabled checkbox state.
 */
internal val ComposableSingletonsMarketRowKt30: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing checkbox",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Checkbox(true),
      enabled = false
  )
}
