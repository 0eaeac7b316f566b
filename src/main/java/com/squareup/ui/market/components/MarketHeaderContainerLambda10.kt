/*
 * Draws a MarketButton labeled "Button" that uses MarketHeaderContainerClick10 as its click
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketHeaderContainerLambda10: @Composable () -> Unit = {
  MarketButton("Button", MarketHeaderContainerClick10)
}
