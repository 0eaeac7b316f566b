/*
 * Holds a segmented control preview built from iconOnlySegments, with the second segment (index 1)
 * selected.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object IconOnlySegmentedControl {
	val content: @Composable () -> Unit = {
            MarketSegmentedControl(
                selectedIndex = 1,
                content = iconOnlySegments
            )
        }
}
