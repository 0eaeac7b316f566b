/*
 * Renders a MarketInlineSectionHeader with primary text and the short link only.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val primaryTextAndLinkHeader: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    textLink = previewTextLinkShort,
  )
}
