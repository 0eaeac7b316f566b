/*
 * Gives ButtonsWithTrailingIconPreview the icon text A and a buttonStyle lambda that takes the
 * style from buttonStyle(MarketContext.marketStylesheet) and copies its layout style with scale
 * from MarketScale.fromScalingFactor(2.5f).
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

val scaledTrailingIconButtons: @Composable () -> Unit = @Composable {
  ButtonsWithTrailingIconPreview(
      iconText = "A",
      buttonStyle = {
        val style = buttonStyle(MarketContext.marketStylesheet)
        style
            .copy(
                layoutStyle = style.layoutStyle
                    .copy(
                        scale = MarketScale.fromScalingFactor(2.5f)
                    )
            )
      }
  )
}
