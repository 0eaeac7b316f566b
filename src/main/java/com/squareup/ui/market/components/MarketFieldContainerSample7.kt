package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal val MarketFieldContainerSample7 = @Composable {
  // Overrides layout direction only inside this block, so Sample6 renders right-to-left.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    MarketFieldContainerSample6()
  }
}
