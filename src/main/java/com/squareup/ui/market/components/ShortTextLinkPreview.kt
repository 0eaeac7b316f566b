/*
 * Renders the inline section header with primary and secondary text plus previewTextLinkShort;
 * ShortTextLinkThemesPreview wraps it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ShortTextLinkPreview() {
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
  )
}
