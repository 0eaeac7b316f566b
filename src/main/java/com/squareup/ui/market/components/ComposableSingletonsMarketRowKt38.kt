package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * One shared instance, used as trailing content by lambda-44 in ComposableSingletonsMarketRowKt39.
 */
internal object ComposableSingletonsMarketRowKt38 {
  // Button content used as the custom trailing accessory.
  public val `lambda-43`: @Composable () -> Unit = {
    MarketButton("Trailing", {})
  }
}
