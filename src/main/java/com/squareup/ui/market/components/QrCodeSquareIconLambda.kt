/*
 * Draws the Square icon from MarketIcons in a color that QrCodeSquareColorLambda derives from the
 * caller's color, then wraps it in MarketStateColors for MarketIcon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.icons.MarketIcons

private object QrCodeSquareIconLambda {
  @Composable
  operator fun invoke(color: MarketColor, modifier: Modifier) {
    val icon = MarketIcons.square
    // Keyed on color, so the derived color is computed again only when the input color changes.
    val backColor = remember(color) {
      QrCodeSquareColorLambda(color)
    }
    MarketIcon(
        icon,
        null,
        modifier,
        MarketStateColors(backColor)
    )
  }
}
