/*
 * Draws the warning icon from MarketAccordionLambda15Painter, tinted with the stylesheet's
 * warningText color and given no content description.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketAccordionLambda15 {
  @Composable
  public operator fun invoke() {
    MarketIcon(
      stateColors = MarketStateColors(color = MarketContext.marketStylesheet().colors.warningText),
      contentDescription = null,
      painter = {
      MarketAccordionLambda15Painter()
    },
    )
  }
}
