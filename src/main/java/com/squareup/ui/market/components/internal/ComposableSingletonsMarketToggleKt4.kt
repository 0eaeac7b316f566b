/*
 * Holds a composable that draws a checked, enabled MarketToggle whose fixed true value the empty
 * callback never changes.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt4 {

  @JvmField
  val lambda_12: @Composable () -> Unit = {
    MarketToggle(
        checked = true,
        {},
        enabled = true
    )
  }
}
