package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

/**
 * Link height is capped at 30dp; the other size bounds come from the parent.
 */
internal val MarketTextLinkLambda12_2: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(maxHeight = 30.dp)
  )
}
