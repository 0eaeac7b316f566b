/*
 * Renders the inline section header with primary and secondary text plus the previewTextLinkShort
 * link.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ShortTextLinkPreviewFifth() {
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
  )
}
