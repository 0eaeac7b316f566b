package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object RedThumbSegmentedControl {
	/**
	 * The colors object is rebuilt on every composition. Keying remember on it recreates
	 * thumbColoredSegments only when colors stops comparing equal to the previous value.
	 */
	val content: @Composable () -> Unit = {
            val colors = MarketStateColors(
                MarketColor(MarketContext.marketStylesheet().colorTokens.coreRedFillColor)
            )
            MarketSegmentedControl(
                selectedIndex = 0,
                content = remember(colors) { thumbColoredSegments(colors) }
            )
        }
}
