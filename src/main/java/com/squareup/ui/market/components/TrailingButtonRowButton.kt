package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * One shared instance, used as trailing content by TrailingButtonRow.
 */
internal object TrailingButtonRowButton {
  // Button content used as the custom trailing accessory.
  public val content: @Composable () -> Unit = {
    MarketButton("Trailing", {})
  }
}
