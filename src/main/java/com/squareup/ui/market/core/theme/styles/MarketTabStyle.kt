package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** A tab: its label, its fill by state with [highlightedCornerRadius], an icon [iconAndTextSpacing] off. */
data class MarketTabStyle(
  val labelStyle: MarketLabelStyle,
  val backgroundStyle: MarketStateColors,
  val highlightedCornerRadius: DimenModel,
  val iconAndTextSpacing: DimenModel,
  val padding: FourDimenModel,
)

/** A row of tabs over a divider, the selected one underlined by the indicator. */
data class MarketPagingTabsStyle(
  val tabStyle: MarketTabStyle,
  val dividerStyle: MarketDividerStyle,
  val indicatorStyle: IndicatorStyle,
  val rowStyle: RowStyle,
  val overflowGradientWidth: DimenModel,
  val gradientColor: MarketColor,
  val selectionOffset: DimenModel,
) {
  data class IndicatorStyle(
    val height: DimenModel,
    val color: MarketStateColors,
    val animationDurationMs: Int,
    val cornerRadius: DimenModel,
  )

  data class RowStyle(val topPadding: DimenModel, val bottomPadding: DimenModel, val horizontalSpacing: DimenModel)
}

data class MarketBreadcrumbsStyle(
  val pagingTabsStyle: MarketPagingTabsStyle,
  val separatorColor: MarketStateColors,
)

/** A slider: its track, its thumb, and the tooltip over the thumb, at least [minWidth] by [minHeight]. */
data class MarketSliderStyle(
  val trackStyle: TrackStyle,
  val thumbStyle: MarketSliderThumbStyle,
  val tooltipStyle: MarketSliderTooltipStyle,
  val minWidth: DimenModel,
  val minHeight: DimenModel,
) {
  data class TrackStyle(val height: DimenModel, val activeColor: MarketStateColors, val inactiveColor: MarketStateColors)
}

data class MarketSliderThumbStyle(
  val radius: DimenModel,
  val pressedRadius: DimenModel,
  val color: MarketStateColors,
  val borderColor: MarketStateColors,
  val borderWidth: DimenModel,
  val enabledElevation: DimenModel,
  val disabledElevation: DimenModel,
)

data class MarketSliderTooltipStyle(val tooltipStyle: MarketTooltipStyle)

/** A number with − and + buttons beside it, on a background by state. */
data class MarketStepperStyle(
  val minWidth: DimenModel,
  val stepperContentStyle: ContentStyle,
  val leadingButtonIconStyle: ButtonIconStyle,
  val trailingButtonIconStyle: ButtonIconStyle,
  val inputStyle: MarketLabelStyle,
  val inputTextPadding: FourDimenModel,
) {
  data class ContentStyle(
    val padding: FourDimenModel,
    val normalBackgroundStyle: RectangleStyle,
    val focusedBackgroundStyle: RectangleStyle,
    val disabledBackgroundStyle: RectangleStyle,
  )

  data class ButtonIconStyle(val iconButtonStyle: MarketIconButtonStyle, val iconSize: MarketSize)
}

/** The action groups that a swipe shows beside a row, each action at least [actionsMinWidth] wide. */
data class MarketSwipeActionsStyle(
  val actionsMinWidth: DimenModel,
  val actionsMinHeight: DimenModel,
  val actionsHorizontalSpacing: DimenModel,
  val leadingButtonGroupStyle: MarketSwipeActionsButtonGroupStyle,
  val trailingButtonGroupStyle: MarketSwipeActionsButtonGroupStyle,
)

data class MarketSwipeActionsButtonGroupStyle(
  val primaryButtonStyle: MarketSwipeActionsButtonStyle,
  val secondaryButtonStyle: MarketSwipeActionsButtonStyle,
)

data class MarketSwipeActionsButtonStyle(
  val textButtonStyle: TextButtonStyle,
  val iconButtonStyle: MarketIconButtonStyle,
) {
  data class TextButtonStyle(val labelStyle: MarketLabelStyle, val background: RectangleStyle?, val padding: FourDimenModel)
}
