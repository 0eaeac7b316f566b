package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowKt4 {
  /**
   * Passes no modifier, unlike the other previews that use fillMaxWidth.
   */
  public val `lambda-12`: @Composable () -> Unit = {
    MarketRow(
        title = "Unselected, disabled",
        selected = false,
        enabled = false
    )
  }
}
