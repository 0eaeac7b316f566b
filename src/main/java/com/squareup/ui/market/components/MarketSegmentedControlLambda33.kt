/*
 * Holds a composable lambda that runs MarketSegmentedControlLambda32's content inside
 * PreviewMarketThemes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object MarketSegmentedControlLambda33 {
	val content: @Composable () -> Unit = { PreviewMarketThemes { MarketSegmentedControlLambda32.content() } }
}
