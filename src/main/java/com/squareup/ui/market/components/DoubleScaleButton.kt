/*
 * Renders an "Ok" button whose layout scale is set to 200 percent, twice the base scale. Text,
 * colors and the other layout fields keep the default button style's values.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

val doubleScaleButton: @Composable () -> Unit = @Composable {
  // The style is read once so that the copy below can reuse its own layoutStyle and change just
  // the scale.
  val style = buttonStyle(MarketContext.marketStylesheet)
  MarketButton(
      text = "Ok",
      onClick = {},
      style = style
          .copy(
              layoutStyle = style.layoutStyle
                  .copy(
                      scale = MarketScale.fromScalingPercentage(200)
                  )
          )
  )
}
