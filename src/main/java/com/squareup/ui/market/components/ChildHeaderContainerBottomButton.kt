package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Matches MarketHeaderContainerLambda1 except that it uses the childHeaderContainerBottomButtonClick handler.
 */
internal val childHeaderContainerBottomButton: @Composable () -> Unit = {
  MarketButton("Button", childHeaderContainerBottomButtonClick)
}
