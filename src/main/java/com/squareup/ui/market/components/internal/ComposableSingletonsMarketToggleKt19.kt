package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/**
 * Unchecked, enabled toggle; the no-op callback keeps it unchecked on tap.
 */
internal object ComposableSingletonsMarketToggleKt19 {

  @JvmField
  val lambda_3: @Composable () -> Unit = {
    MarketToggle(
        checked = false,
        {},
        enabled = true
    )
  }
}
