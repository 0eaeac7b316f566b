/*
 * Draws the Cash App icon from MarketIcons in a color that QrCodeCashAppColorLambda derives from
 * the caller's color, then wraps it in MarketStateColors for MarketIcon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.icons.MarketIcons

private object QrCodeCashAppIconLambda {
  @Composable
  operator fun invoke(color: MarketColor, modifier: Modifier) {
    val icon = MarketIcons.cashApp
    // Keyed on color, so the derived color is recomputed only when a different input color arrives
    // across recompositions.
    val backColor = remember(color) {
      QrCodeCashAppColorLambda(color)
    }
    MarketIcon(
        icon,
        null,
        modifier,
        MarketStateColors(backColor)
    )
  }
}
