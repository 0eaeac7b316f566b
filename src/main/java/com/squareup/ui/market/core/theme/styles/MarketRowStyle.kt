package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a row shows: its elements (texts, icons, accessories) and its block (padding, spacing, fill). */
data class MarketRowStyle(
  val elementsStyle: MarketRowElementsStyle,
  val rowBlockStyle: MarketRowBlockStyle,
)

/**
 * The block of a row: its state [rowBackground], the divider below it, the padding around its
 * content and the spacing between its parts.
 */
data class MarketRowBlockStyle(
  val rowBackground: RectangleStyle,
  val rowDividerColor: MarketStateColors,
  val rowSeparatorHeight: DimenModel,
  val horizontalMargin: DimenModel,
  val rowPadding: FourDimenModel,
  val rowHorizontalOutsetPadding: DimenModel,
  val verticalSpacing: DimenModel,
  val contentHorizontalSpacing: DimenModel,
  val textAccessoryHorizontalSpacing: DimenModel,
) {
  val background get() = rowBackground
  val dividerColor get() = rowDividerColor
  val dividerSize get() = rowSeparatorHeight
  val dividerHeight get() = rowSeparatorHeight
  val padding get() = rowPadding
  val horizontalOutsetPadding get() = rowHorizontalOutsetPadding
  val verticalMiddleSpacing get() = verticalSpacing
  val verticalAccessorySpacing get() = verticalSpacing
  val horizontalSpacing get() = contentHorizontalSpacing
  val spacing get() = contentHorizontalSpacing

  fun copy(
    spacing: DimenModel = contentHorizontalSpacing,
    padding: FourDimenModel = rowPadding,
    dividerHeight: DimenModel = rowSeparatorHeight,
  ) = copy(contentHorizontalSpacing = spacing, rowPadding = padding, rowSeparatorHeight = dividerHeight, horizontalMargin = horizontalMargin)
}
