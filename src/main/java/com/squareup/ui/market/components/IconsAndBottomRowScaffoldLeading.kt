package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal val iconsAndBottomRowScaffoldLeading: @Composable () -> Unit = @Composable {
    // iconsAndBottomRowScaffold uses this as its leading accessory; it gets colors from
    // iconsAndBottomRowScaffoldLeadingColors and its painter from
    // iconsAndBottomRowScaffoldLeadingPainter.
    MarketIcon(icon = MarketStateColors(iconsAndBottomRowScaffoldLeadingColors), contentDescription = "Back", vectorResource = iconsAndBottomRowScaffoldLeadingPainter)
  }
