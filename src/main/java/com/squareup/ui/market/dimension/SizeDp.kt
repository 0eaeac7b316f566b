package com.squareup.ui.market.dimension

import androidx.compose.ui.unit.Dp

/**
 * Compose [width] and [height] pair.
 */
public data class SizeDp(
  val width: Dp,
  val height: Dp
)
