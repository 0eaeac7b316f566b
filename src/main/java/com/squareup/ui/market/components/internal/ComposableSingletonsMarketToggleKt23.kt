package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/**
 * Unchecked and disabled toggle, covering the disabled-off visual state.
 */
internal object ComposableSingletonsMarketToggleKt23 {

  @JvmField
  val lambda_7: @Composable () -> Unit = {
    MarketToggle(
        checked = false,
        {},
        enabled = false
    )
  }
}
