package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/**
 * Same text as MarketTextLinkLambda1, but passes enabled = false instead of true.
 */
private object MarketTextLinkLambda12 : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    MarketTextLink(
      text = "Text link",
      onClick = MarketTextLinkLambda12_1,
      enabled = false
    )
  }
}
