package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal val ComposableSingletonsMarketRowScaffoldKt39: @Composable () -> Unit = @Composable {
    // Kt41 uses this as its trailing accessory; it gets colors from Kt39_1 and its painter from
    // Kt39_2.
    MarketIcon(icon = MarketStateColors(ComposableSingletonsMarketRowScaffoldKt39_1), contentDescription = "Back", vectorResource = ComposableSingletonsMarketRowScaffoldKt39_2)
  }
