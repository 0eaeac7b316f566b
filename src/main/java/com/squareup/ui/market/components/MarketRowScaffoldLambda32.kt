package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Main text block for MarketRowScaffoldLambda33, next to the trailing back icon.
 */
internal val MarketRowScaffoldLambda32: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Trailing accessory"
  )
}
