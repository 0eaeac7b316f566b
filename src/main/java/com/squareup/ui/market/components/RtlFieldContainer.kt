package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal val rtlFieldContainer = @Composable {
  // Overrides layout direction only inside this block, so rtlFieldContainerContent renders right-to-left.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    rtlFieldContainerContent()
  }
}
