/*
 * Shows ShortTextLinkPreviewThird, the header with the short text link, inside the
 * PreviewMarketThemes wrapper.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Composable
internal fun ShortTextLinkThemesPreviewSecond() {
  PreviewMarketThemes {
    ShortTextLinkPreviewThird()
  }
}
