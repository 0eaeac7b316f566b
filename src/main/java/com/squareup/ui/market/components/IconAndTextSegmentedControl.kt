/*
 * Holds a segmented control preview with the first segment selected, built from
 * iconAndTextSegments.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object IconAndTextSegmentedControl {
	val content: @Composable () -> Unit = {
            MarketSegmentedControl(
                selectedIndex = 0,
                content = iconAndTextSegments
            )
        }
}
