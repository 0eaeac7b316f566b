/*
 * Renders the inline section header with primary and secondary text plus previewTextLinkShort;
 * ShortTextLinkThemesPreviewSecond wraps it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ShortTextLinkPreviewThird() {
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
  )
}
