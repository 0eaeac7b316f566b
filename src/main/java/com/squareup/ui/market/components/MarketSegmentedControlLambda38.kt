package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketSegmentedControlLambda38 {
	/**
	 * Reuses the Lambda37 content so the themed variant cannot drift from it.
	 */
	val content: @Composable () -> Unit = { PreviewMarketThemes { MarketSegmentedControlLambda37.content() } }
}
