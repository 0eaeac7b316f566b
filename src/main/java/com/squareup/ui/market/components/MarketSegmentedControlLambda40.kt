package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketSegmentedControlLambda40 {
	/**
	 * Reuses the Lambda39 content so the themed variant cannot drift from it.
	 */
	val content: @Composable () -> Unit = { PreviewMarketThemes { MarketSegmentedControlLambda39.content() } }
}
