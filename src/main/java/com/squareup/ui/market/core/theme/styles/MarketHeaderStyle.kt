package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A screen's header: its title ([textStyle]), secondary text ([subTextStyle]) and paragraph, its
 * navigation and trailing buttons, over [backgroundColor] with a divider below.
 */
data class MarketHeaderStyle(
  val textStyle: MarketTextStyle,
  val subTextStyle: MarketTextStyle,
  val paragraphTextStyle: MarketTextStyle,
  val textColor: MarketColor,
  val subTextColor: MarketColor,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val backgroundColor: MarketColor,
  val dividerColor: MarketColor,
  val dividerHeight: DimenModel,
  val topTextFadeDuration: Long,
  val padding: FourDimenModel,
  val layout: Layout,
) {
  data class Layout(
    val topPadding: DimenModel,
    val bottomPadding: DimenModel,
    val textNavButtonVerticalSpace: DimenModel,
    val horizontalSpacing: DimenModel,
    val verticalSpacing: DimenModel,
  )
}

/** A header over a list: the [headerStyle], the list's [contentStyle], and [padding] around the header. */
data class MarketHeaderContainerStyle(
  val headerStyle: MarketHeaderStyle,
  val contentStyle: MarketScreenContentStyle,
  val padding: FourDimenModel,
)

/** Screen content at most [maxWidth] wide (no cap when null), padded. */
data class MarketScreenContentStyle(
  val maxWidth: DimenModel?,
  val topPadding: DimenModel,
  val horizontalPadding: DimenModel = topPadding,
  val bottomPadding: DimenModel = topPadding,
)
