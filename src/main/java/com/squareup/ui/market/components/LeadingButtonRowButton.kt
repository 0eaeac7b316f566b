package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Holds no row itself; leadingButtonRow passes it in as a custom leading accessory.
 */
internal val leadingButtonRowButton: @Composable () -> Unit = {
  MarketButton(text = "Leading", onClick = { })
}
