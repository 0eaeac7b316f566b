package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel

/** How a button shows: its label, its fill and the padding around the label. */
data class MarketButtonStyle(
  val labelStyle: MarketLabelStyle,
  val fillColors: MarketStateColors,
  val padding: FourDimenModel
)
