package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt39 {
  /**
   * Custom accepts any composable. Here it renders lambda-43 from
   * ComposableSingletonsMarketRowKt38 as the trailing button.
   */
  public val `lambda-44`: @Composable () -> Unit = {
    MarketRow(
        title = "Trailing button",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.Custom(ComposableSingletonsMarketRowKt38.`lambda-43`)
    )
  }
}
