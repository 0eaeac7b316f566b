package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Same label as childHeaderContainerBottomButton and MarketHeaderContainerLambda10; only the click handler differs.
 */
internal val MarketHeaderContainerLambda1: @Composable () -> Unit = {
  MarketButton("Button", MarketHeaderContainerClick1)
}
