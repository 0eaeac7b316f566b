package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * Renders [icons28pxSegmentedControl] in each preview theme.
 */
@Suppress("ktlint:standard:function-naming")
private val themedIcons28pxSegmentedControl: @Composable () -> Unit = {
  PreviewMarketThemes(content = icons28pxSegmentedControl)
}
