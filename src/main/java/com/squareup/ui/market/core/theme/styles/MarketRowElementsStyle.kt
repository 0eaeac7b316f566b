/*
 * Holds the styles for the parts of a row as one immutable value, with state colors for each text,
 * icon and chevron. Three aliases and a narrower copy overload expose the title text style, title
 * color and background under generic names.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

public data class MarketRowElementsStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val secondaryTextStyle: MarketTextStyle,
  val secondaryTextColor: MarketStateColors,
  val sideTextStyle: MarketTextStyle,
  val sideTextColor: MarketStateColors,
  val sideSecondaryTextStyle: MarketTextStyle,
  val sideSecondaryTextColor: MarketStateColors,
  val iconColor: MarketStateColors,
  val chevronColor: MarketStateColors,
  val trailingPillStyle: MarketPillStyle,
  val selectedTooltipColor: MarketStateColors,
  val iconButtonStyle: MarketIconButtonStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val tooltipStyle: MarketTooltipStyle,
  val textLinkGroupStyle: MarketTextLinkGroupStyle,
  val inlineStatusStyle: MarketInlineStatusStyle,
  val subtleButtonStyle: MarketIconButtonStyle,
  val backgroundColor: MarketStateColors = MarketStateColors(MarketColor.TRANSPARENT),
) {
  /**
   * Each alias is read from its field on every access, so it still matches that field after a
   * copy.
   */
  val textStyle get() = titleTextStyle
  val textColors get() = titleTextColor
  val fillColors get() = backgroundColor

  /**
   * Maps the generic names onto the generated copy. For example, copy(fillColors = c) returns a
   * style whose backgroundColor is c, with every other field, iconColor included, unchanged.
   */
  fun copy(
    textStyle: MarketTextStyle = titleTextStyle,
    textColors: MarketStateColors = titleTextColor,
    fillColors: MarketStateColors = backgroundColor,
  ) = copy(titleTextStyle = textStyle, titleTextColor = textColors, backgroundColor = fillColors, iconColor = iconColor)
}
