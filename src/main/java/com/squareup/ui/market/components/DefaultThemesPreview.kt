/*
 * Shows ShortTextLinkPreviewSecond, the short-link header preview, inside the PreviewMarketThemes
 * wrapper.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Composable
internal fun DefaultThemesPreview() {
  PreviewMarketThemes {
    ShortTextLinkPreviewSecond()
  }
}
