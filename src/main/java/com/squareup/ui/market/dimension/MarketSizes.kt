package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.core.dimension.MarketSize

/**
 * Converts to [DpSize] using [DimenModel.toComposeDp].
 */
@Composable public fun MarketSize.toDpSize(): DpSize = DpSize(width.toComposeDp(), height.toComposeDp())
