package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Main text block for leadingAccessoryScaffold, next to the leading back icon.
 */
internal val leadingAccessoryScaffoldMain: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Leading accessory"
  )
}
