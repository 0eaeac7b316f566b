package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketRowScaffoldKt41: @Composable () -> Unit = @Composable {
    // The leading and trailing icons come from separate values, so each one has its own painter
    // lambda.
    MarketRowScaffold(leadingAccessory = MarketRow.LeadingAccessory.Custom(ComposableSingletonsMarketRowScaffoldKt38), trailingAccessory = MarketRow.TrailingAccessory.Custom(ComposableSingletonsMarketRowScaffoldKt39), bottomRowContent = ComposableSingletonsMarketRowScaffoldKt40)
  }
