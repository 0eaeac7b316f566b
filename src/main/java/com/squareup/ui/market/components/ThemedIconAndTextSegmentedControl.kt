package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ThemedIconAndTextSegmentedControl {
	/**
	 * Reuses the IconAndTextSegmentedControl content so the themed variant cannot drift from it.
	 */
	val content: @Composable () -> Unit = { PreviewMarketThemes { IconAndTextSegmentedControl.content() } }
}
