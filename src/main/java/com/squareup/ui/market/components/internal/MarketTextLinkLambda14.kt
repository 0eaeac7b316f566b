package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/**
 * Omits enabled and textOverflow, so MarketTextLink's own default values apply.
 */
private object MarketTextLinkLambda14 : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    MarketTextLink(
      text = "Text link",
      onClick = MarketTextLinkLambda14_1
    )
  }
}
