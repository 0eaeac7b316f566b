package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Icon labelled "Back" for accessibility; leadingAccessoryScaffold uses it as a custom leading
 * accessory.
 */
internal val leadingAccessoryScaffoldIcon: @Composable
() -> Unit = {
  MarketIcon(
      colors = MarketStateColors(leadingAccessoryScaffoldColors),
      drawable = leadingAccessoryScaffoldPainter,
      contentDescription = "Back"
  )
}
