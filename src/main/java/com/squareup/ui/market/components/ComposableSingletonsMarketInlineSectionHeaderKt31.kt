/*
 * Holds a composable that draws a MarketInlineSectionHeader with fixed sample primary and
 * secondary text and previewTextLinkShort as its text link.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketInlineSectionHeaderKt31: @Composable () -> Unit =
  @Composable {
    MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
    )
  }
