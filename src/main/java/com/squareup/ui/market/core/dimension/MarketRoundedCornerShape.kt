package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel

/** A rectangle's four corner radii. */
data class MarketRoundedCornerShape(
  val topStart: DimenModel,
  val topEnd: DimenModel,
  val bottomEnd: DimenModel,
  val bottomStart: DimenModel,
) {
  /** The same [radius] on all four corners. */
  constructor(radius: DimenModel) : this(radius, radius, radius, radius)
}
