/*
 * Renders the inline section header with primary and secondary text plus previewTextLinkShort;
 * DefaultThemesPreview wraps it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ShortTextLinkPreviewSecond() {
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort
  )
}
