package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Matches leadingAccessoryScaffoldIcon, but trailingAccessoryScaffold uses it as a custom trailing
 * accessory.
 */
internal val trailingAccessoryScaffoldIcon: @Composable
() -> Unit = {
  MarketIcon(
      colors = MarketStateColors(trailingAccessoryScaffoldColors),
      drawable = trailingAccessoryScaffoldPainter,
      contentDescription = "Back"
  )
}
