package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A sheet that comes up from the bottom: its [background], [width] and [padding], the [handle] on
 * top, [marginBottom] off the window's edge, over [dimmingColor].
 */
data class ModalSheetStyle(
  val background: RectangleStyle,
  val dimmingColor: MarketColor,
  val handle: MarketDragHandleStyle,
  val padding: FourDimenModel,
  val marginBottom: DimenModel,
  val width: DimenModel,
)

/** A small bar to drag by: [width] by [height], drawn as [shape], with [padding] around it. */
data class MarketDragHandleStyle(
  val width: DimenModel,
  val height: DimenModel,
  val shape: RectangleStyle,
  val padding: FourDimenModel,
)

/** A dropdown menu: its [background], the label style of its items, [itemPadding] around each. */
data class MarketDropdownMenuStyle(
  val background: RectangleStyle,
  val elevation: DimenModel,
  val itemLabelStyle: MarketLabelStyle,
  val itemPadding: FourDimenModel,
  val itemBackground: RectangleStyle,
  val checkColors: MarketStateColors,
  val dividerStyle: MarketDividerStyle,
  val minWidth: DimenModel,
)
