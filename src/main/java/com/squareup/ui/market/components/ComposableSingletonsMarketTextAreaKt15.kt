package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Renders the cached `lambda-8` example block in the preview themes.
 */
internal object ComposableSingletonsMarketTextAreaKt15 {

  /**
   * Content is `lambda-8` from ComposableSingletonsMarketTextAreaKt; editing that lambda changes
   * this preview.
   */
  @Composable
  operator fun invoke(): Unit = PreviewMarketThemes(content = ComposableSingletonsMarketTextAreaKt.`lambda-8`)
}
