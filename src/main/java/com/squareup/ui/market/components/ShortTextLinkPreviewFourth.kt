/*
 * Renders the inline section header with primary and secondary text plus previewTextLinkShort;
 * ShortTextLinkThemesPreviewThird wraps it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ShortTextLinkPreviewFourth() {
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
  )
}
