/*
 * Describes a rounded rectangle by its shape, fill colors, border colors and border width, with
 * defaults for everything except the shape.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

data class RectangleStyle(
  val shape: MarketRoundedCornerShape,
  val color: MarketStateColors = MarketStateColors(
    default = MarketColor(0)
  ),
  val borderColor: MarketStateColors = MarketStateColors(
    default = MarketColor(0)
  ),
  val borderWidth: DimenModel = 0.mdp
) {
  /**
   * Secondary constructor for uniform rounding that passes the single borderRadius to all four
   * corners of the shape. Called with no arguments, it gives zero radius and zero border width.
   */
  constructor(
    color: MarketStateColors = MarketStateColors(
      default = MarketColor(0)
    ),
    borderColor: MarketStateColors = MarketStateColors(
      default = MarketColor(0)
    ),
    borderWidth: DimenModel = 0.mdp,
    borderRadius: DimenModel = 0.mdp
  ) : this(
      shape = MarketRoundedCornerShape(borderRadius, borderRadius, borderRadius, borderRadius),
      color = color,
      borderColor = borderColor,
      borderWidth = borderWidth
    )
}
