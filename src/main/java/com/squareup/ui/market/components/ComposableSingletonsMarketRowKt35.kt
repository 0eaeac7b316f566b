package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt35 {
  /**
   * The row is disabled while its toggle shows on, and onToggle does nothing.
   */
  public val `lambda-40`: @Composable () -> Unit = {
    MarketRow(
        title = "Trailing toggle",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.Toggle(isOn = true, onToggle = {
        }),
        enabled = false
    )
  }
}
