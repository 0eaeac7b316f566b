package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Holds no row itself; Kt27 passes it in as a custom leading accessory.
 */
internal val ComposableSingletonsMarketRowKt26: @Composable () -> Unit = {
  MarketButton(text = "Leading", onClick = { })
}
