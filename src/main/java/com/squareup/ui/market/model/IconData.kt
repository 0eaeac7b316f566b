package com.squareup.ui.market.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** An icon to show: its art, read in composition, and what it tells a screen reader. */
data class IconData(
  val contentDescription: String?,
  val painter: @Composable () -> Painter,
) {
  constructor(painter: Painter, iconDescription: String?) : this(iconDescription, { painter })
}
