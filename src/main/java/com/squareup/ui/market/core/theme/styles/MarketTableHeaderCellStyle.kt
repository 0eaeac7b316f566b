/*
 * Immutable data class grouping a table header cell's styling: line limits for four text slots, a
 * row style, spacing, sort-icon colors and size, and a corner radius.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTableHeaderCellStyle(
  val maxLinesPrimaryText: Int,
  val maxLinesSecondaryText: Int,
  val maxLinesSideText: Int,
  val maxLinesSideSecondaryText: Int,
  val rowStyle: MarketRowStyle,
  val verticalSpacingWithSecondaryText: DimenModel,
  val sortIconStateColors: MarketStateColors,
  val sortIconSize: DimenModel,
  val selectionTopCornerRadius: DimenModel
)
