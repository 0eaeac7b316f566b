package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** Where a Market modal sits in its window and how wide it is. */
data class MarketModalLayoutStyle(
  val margins: FourDimenModel,
  val padding: FourDimenModel,
  val width: DimenModel,
  val forceFullHeight: Boolean,
  val usesAllWidthAvailable: Boolean,
)
