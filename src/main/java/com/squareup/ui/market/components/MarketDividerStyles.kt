package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle

/** The divider of [size] and [thickness]. */
fun MarketStylesheet.dividerStyle(
  size: Divider.Size = Divider.Size.MEDIUM,
  thickness: Divider.Thickness = Divider.Thickness.THIN,
): MarketDividerStyle = dividerStyles[size to thickness]
