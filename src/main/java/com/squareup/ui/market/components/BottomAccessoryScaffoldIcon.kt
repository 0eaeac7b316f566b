package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal val bottomAccessoryScaffoldIcon: @Composable () -> Unit = @Composable {
    // Reads colors from bottomAccessoryScaffoldColors and its painter from
    // bottomAccessoryScaffoldPainter; "Back" is the text accessibility services read for this icon.
    MarketIcon(icon = MarketStateColors(bottomAccessoryScaffoldColors), contentDescription = "Back", vectorResource = bottomAccessoryScaffoldPainter)
  }
