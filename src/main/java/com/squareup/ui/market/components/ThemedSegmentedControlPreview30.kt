package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Renders [SegmentedControlPreview30] in each preview theme.
 */
@Suppress("ktlint:standard:function-naming")
private val ThemedSegmentedControlPreview30: @Composable () -> Unit = {
  PreviewMarketThemes(content = SegmentedControlPreview30)
}
