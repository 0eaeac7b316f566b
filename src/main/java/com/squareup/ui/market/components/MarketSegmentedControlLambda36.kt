/*
 * Holds a composable lambda that runs MarketSegmentedControlLambda35's control inside
 * PreviewMarketThemes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketSegmentedControlLambda36 {
	val content: @Composable () -> Unit = { PreviewMarketThemes { MarketSegmentedControlLambda35.content() } }
}
