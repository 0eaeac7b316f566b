package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object CancelSegmentIcon {
	/**
	 * As operator invoke, callers obtain the painter by writing
	 * CancelSegmentIcon().
	 */
	@Composable
    operator fun invoke(): Painter = MarketIcons.Cancel()
}
