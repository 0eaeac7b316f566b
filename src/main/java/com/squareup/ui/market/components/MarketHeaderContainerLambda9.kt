package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Matches Lambda1 except that it uses the MarketHeaderContainerClick9 handler.
 */
internal val MarketHeaderContainerLambda9: @Composable () -> Unit = {
  MarketButton("Button", MarketHeaderContainerClick9)
}
