package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** A switch: its track, border and thumb colours by state, and its [layout]. */
data class MarketToggleStyle(
  val trackColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val thumbColors: MarketStateColors,
  val layout: MarketToggleLayoutStyle,
)

data class MarketToggleLayoutStyle(
  val width: DimenModel,
  val height: DimenModel,
  val borderWidth: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,
)

/** A checkbox or radio: a box of [size] with its fill, border and mark colours by state. */
data class MarketCheckboxStyle(
  val size: DimenModel,
  val cornerRadius: DimenModel,
  val borderWidth: DimenModel,
  val backgroundColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val markColors: MarketStateColors,
)
