package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a Market modal looks: its [background], the [overlayColor] dimming what lies behind it, and
 * its layout, the last of [breakpoints] whose minimum window width fits, else [defaultLayout].
 */
data class MarketModalStyle(
  val background: RectangleStyle,
  val overlayColor: MarketColor,
  val breakpoints: List<Pair<DimenModel, MarketModalLayoutStyle>>,
  val defaultLayout: MarketModalLayoutStyle,
)
