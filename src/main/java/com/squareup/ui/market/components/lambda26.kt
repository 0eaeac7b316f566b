package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Same content as lambda25, but rendered inside PreviewMarketThemes.
 */
internal val lambda26: @Composable () -> Unit = {
  PreviewMarketThemes {
    MarketInlineSectionHeader(
      text = "Primary text",
      secondaryText = "Secondary text",
      textLink = previewTextLinkShort,
    )
  }
}
