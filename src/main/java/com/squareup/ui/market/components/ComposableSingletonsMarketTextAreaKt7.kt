package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Renders the cached `lambda-14` example block in the preview themes.
 */
internal object ComposableSingletonsMarketTextAreaKt7 {

  /**
   * Content is `lambda-14` from ComposableSingletonsMarketTextAreaKt; editing that lambda changes
   * this preview.
   */
  @Composable
  operator fun invoke(): Unit = PreviewMarketThemes(content = ComposableSingletonsMarketTextAreaKt.`lambda-14`)
}
