package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Main text block for MarketRowScaffoldLambda30, next to the leading back icon.
 */
internal val MarketRowScaffoldLambda29: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Leading accessory"
  )
}
