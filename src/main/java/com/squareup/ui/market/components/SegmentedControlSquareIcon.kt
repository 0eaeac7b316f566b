package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Painter for the Square icon used by the segmented control previews.
 */
@Suppress("ktlint:standard:function-naming")
internal val SegmentedControlSquareIcon: @Composable () -> Painter = {
  MarketIcons.square()
}
