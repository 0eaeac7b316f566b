package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Identical to Kt31 but with enabled = false, so only the enabled state differs.
 */
internal val ComposableSingletonsMarketRowKt32: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing radio",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Radio(true),
      enabled = false
  )
}
