package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal val ComposableSingletonsMarketRowScaffoldKt35: @Composable () -> Unit = @Composable {
    // Reads colors from Kt35_1 and its painter from Kt35_2; "Back" is the text accessibility
    // services read for this icon.
    MarketIcon(icon = MarketStateColors(ComposableSingletonsMarketRowScaffoldKt35_1), contentDescription = "Back", vectorResource = ComposableSingletonsMarketRowScaffoldKt35_2)
  }
