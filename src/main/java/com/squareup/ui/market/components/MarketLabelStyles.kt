package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState

/** [color] as state colours: the same colour in every state. */
fun compatibleWrapperFor(color: MarketColor): MarketStateColors = MarketStateColors(color)

/** The paragraph label style of [stylesheet]. */
fun labelStyle(stylesheet: MarketStylesheet): MarketLabelStyle = stylesheet.labelStyle()

/** A label of [textStyle] in the colour that [colors] give for [indicationState], with [transform]. */
fun labelStyle(
  indicationState: VisualIndicationState,
  textStyle: MarketTextStyle,
  colors: MarketStateColors,
  transform: MarketTextTransform,
): MarketLabelStyle = MarketLabelStyle(textStyle, MarketStateColors(colors.currentColor(indicationState)), textTransform = transform)
