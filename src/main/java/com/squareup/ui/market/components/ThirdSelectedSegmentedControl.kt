/*
 * Shows a segmented control built from thirdSelectedSegments with selectedIndex 2, which is the
 * third segment because the index counts from zero.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ThirdSelectedSegmentedControl {
	val content: @Composable () -> Unit = {
            MarketSegmentedControl(
                selectedIndex = 2,
                content = thirdSelectedSegments
            )
        }
}
