/*
 * Holds a composable that draws a checked, enabled MarketToggle; the empty callback leaves it
 * checked.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt17 {

  @JvmField
  val lambda_24: @Composable () -> Unit = {
    MarketToggle(
        checked = true,
        {},
        enabled = true
    )
  }
}
