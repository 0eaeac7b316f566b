package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a row shows: its text and fill, and the spacing of its block. */
data class MarketRowStyle(
  val elementsStyle: ElementsStyle,
  val rowBlockStyle: RowBlockStyle
) {
  data class ElementsStyle(
    val textStyle: MarketTextStyle,
    val textColors: MarketStateColors,
    val fillColors: MarketStateColors
  )

  /** [spacing] between the leading accessory and the title; [padding] around the row. */
  data class RowBlockStyle(
    val spacing: DimenModel,
    val padding: FourDimenModel
  )
}
