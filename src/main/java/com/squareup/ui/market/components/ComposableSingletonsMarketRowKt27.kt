package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Custom takes any composable, so Kt26's button fills the leading slot.
 */
internal val ComposableSingletonsMarketRowKt27: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Leading button",
      leadingAccessory = MarketRow.LeadingAccessory.Custom(ComposableSingletonsMarketRowKt26)
  )
}
