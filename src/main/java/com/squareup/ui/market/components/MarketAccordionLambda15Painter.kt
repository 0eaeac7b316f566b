/*
 * Returns the warning painter from MarketIcons, which MarketAccordionLambda15 hands to MarketIcon
 * as the icon it draws.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object MarketAccordionLambda15Painter {
  @Composable
  public operator fun invoke(): Painter = MarketIcons.warning()
}
