/*
 * Bundles what a label needs to draw its text. The two extra constructors let callers pass the
 * colours as color or colors, and each leaves wrapper at null. The copy overload uses shorter
 * parameter names and carries the current wrapper over unchanged.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform

/**
 * How a label shows its text: typography, colour by state, alignment and transform; [wrapper] is
 * the fill behind the text, if any.
 */
data class MarketLabelStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textAlignment: MarketTextAlignment = MarketTextAlignment.Start,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
  val wrapper: MarketStateColors? = null,
) {
  /**
   * With only a text style and colours, the label is start-aligned, has no transform and has no
   * wrapper.
   */
  constructor(textStyle: MarketTextStyle, color: MarketStateColors) : this(textStyle, textColor = color)

  constructor(
    textStyle: MarketTextStyle,
    colors: MarketStateColors,
    textAlignment: MarketTextAlignment = MarketTextAlignment.Start,
  ) : this(textStyle, textColor = colors, textAlignment = textAlignment)

  /**
   * Copies the style under short names; wrapper is not a parameter, so a copied style always keeps
   * any fill behind its text.
   */
  fun copy(
    textStyle: MarketTextStyle = this.textStyle,
    color: MarketStateColors = textColor,
    alignment: MarketTextAlignment = textAlignment,
    transform: MarketTextTransform = textTransform,
  ): MarketLabelStyle = MarketLabelStyle(textStyle, color, alignment, transform, wrapper)
}
