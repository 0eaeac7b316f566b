/*
 * Holds a composable that draws a checked, enabled MarketToggle, passing its callback positionally
 * as an empty lambda.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt2 {

  @JvmField
  val lambda_10: @Composable () -> Unit = {
    MarketToggle(
        checked = true,
        {},
        enabled = true
    )
  }
}
