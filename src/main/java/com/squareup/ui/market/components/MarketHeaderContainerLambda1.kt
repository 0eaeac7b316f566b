package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Same label as Lambda9 and Lambda10; only the click handler differs.
 */
internal val MarketHeaderContainerLambda1: @Composable () -> Unit = {
  MarketButton("Button", MarketHeaderContainerClick1)
}
