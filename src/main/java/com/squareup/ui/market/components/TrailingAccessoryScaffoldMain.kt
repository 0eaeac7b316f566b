package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Main text block for trailingAccessoryScaffold, next to the trailing back icon.
 */
internal val trailingAccessoryScaffoldMain: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Trailing accessory"
  )
}
