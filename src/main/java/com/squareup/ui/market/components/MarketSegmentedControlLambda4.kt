package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlLambda4 {
	/**
	 * Index -1 lies below every zero-based position, so it names no segment.
	 */
	val content: @Composable () -> Unit = {
            MarketSegmentedControl(
                selectedIndex = -1,
                content = SegmentedControlSelect4
            )
        }
}
