package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketRowKt41 {
  /**
   * ComposableSingletonsMarketRowKt41_1 builds the button group, so its two Secondary buttons fill
   * bottomAccessory.
   */
  public val `lambda-46`: @Composable () -> Unit = {
    MarketRow(
        title = "Cheeseburger",
        modifier = Modifier.fillMaxWidth(),
        secondaryText = "A side of fries",
        bottomAccessory = MarketRow.BottomAccessory.ButtonGroup(ComposableSingletonsMarketRowKt41_1)
    )
  }
}
