package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketSegmentedControlLambda42 {
	/**
	 * Reuses the Lambda41 content so the themed variant cannot drift from it.
	 */
	val content: @Composable () -> Unit = { PreviewMarketThemes { MarketSegmentedControlLambda41.content() } }
}
