package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketInlineSectionHeaderKt38: @Composable () -> Unit =
  @Composable {
    // Link explicitly enabled; pairs with Kt39 to compare the enabled and disabled states.
    MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort.copy(isEnabled = true)
    )
  }
