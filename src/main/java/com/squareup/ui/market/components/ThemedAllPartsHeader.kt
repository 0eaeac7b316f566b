/*
 * Builds an inline section header with primary text, secondary text and the short preview link,
 * passed as content to PreviewMarketThemes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Same content as allPartsHeader, but rendered inside PreviewMarketThemes.
 */
internal val themedAllPartsHeader: @Composable () -> Unit = {
  PreviewMarketThemes {
    // No style or maxLines argument is given, so those parameters keep their defaults.
    MarketInlineSectionHeader(
      text = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort,
    )
  }
}
