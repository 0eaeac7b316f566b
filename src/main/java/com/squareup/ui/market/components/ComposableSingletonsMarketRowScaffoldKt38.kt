package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal val ComposableSingletonsMarketRowScaffoldKt38: @Composable () -> Unit = @Composable {
    // Kt41 uses this as its leading accessory; it gets colors from Kt38_1 and its painter from
    // Kt38_2.
    MarketIcon(icon = MarketStateColors(ComposableSingletonsMarketRowScaffoldKt38_1), contentDescription = "Back", vectorResource = ComposableSingletonsMarketRowScaffoldKt38_2)
  }
