package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal val iconsAndBottomRowScaffoldTrailing: @Composable () -> Unit = @Composable {
    // iconsAndBottomRowScaffold uses this as its trailing accessory; it gets colors from
    // iconsAndBottomRowScaffoldTrailingColors and its painter from
    // iconsAndBottomRowScaffoldTrailingPainter.
    MarketIcon(icon = MarketStateColors(iconsAndBottomRowScaffoldTrailingColors), contentDescription = "Back", vectorResource = iconsAndBottomRowScaffoldTrailingPainter)
  }
