package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

// Renders the default segmented control in every preview theme.
internal val themedDefaultSegmentedControl: @Composable () -> Unit = {
  PreviewMarketThemes(content = themedDefaultSegmentedControlContent)
}
