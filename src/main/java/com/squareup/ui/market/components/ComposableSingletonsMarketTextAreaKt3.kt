package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Renders the cached `lambda-10` example block in the preview themes.
 */
internal object ComposableSingletonsMarketTextAreaKt3 {

  /**
   * Content is `lambda-10` from ComposableSingletonsMarketTextAreaKt; editing that lambda changes
   * this preview.
   */
  @Composable
  operator fun invoke(): Unit = PreviewMarketThemes(content = ComposableSingletonsMarketTextAreaKt.`lambda-10`)
}
