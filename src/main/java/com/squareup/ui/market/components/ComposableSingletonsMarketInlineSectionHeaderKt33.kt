/*
 * Holds a composable drawing a MarketInlineSectionHeader with the same sample texts and
 * previewTextLinkShort link as ComposableSingletonsMarketInlineSectionHeaderKt31.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketInlineSectionHeaderKt33: @Composable () -> Unit =
  @Composable {
    MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
    )
  }
