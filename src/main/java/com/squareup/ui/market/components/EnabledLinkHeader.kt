package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val enabledLinkHeader: @Composable () -> Unit =
  @Composable {
    // Link explicitly enabled; pairs with disabledLinkHeader to compare the enabled and disabled states.
    MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort.copy(isEnabled = true)
    )
  }
