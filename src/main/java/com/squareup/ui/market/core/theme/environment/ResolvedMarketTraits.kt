package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/** [MarketTraits] with every trait known. */
data class ResolvedMarketTraits(
  val colorMode: ColorMode,
  val horizontalSizeClass: MarketHorizontalSizeClass = MarketHorizontalSizeClass.COMPACT,
)
