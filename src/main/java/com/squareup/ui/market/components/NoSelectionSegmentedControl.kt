/*
 * Shows a MarketSegmentedControl over noSelectionSegments with selectedIndex -1, below any
 * zero-based segment index.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object NoSelectionSegmentedControl {
	val content: @Composable () -> Unit = {
            MarketSegmentedControl(
                selectedIndex = -1,
                content = noSelectionSegments
            )
        }
}
