package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Custom takes any composable, so leadingButtonRowButton fills the leading slot.
 */
internal val leadingButtonRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Leading button",
      leadingAccessory = MarketRow.LeadingAccessory.Custom(leadingButtonRowButton)
  )
}
