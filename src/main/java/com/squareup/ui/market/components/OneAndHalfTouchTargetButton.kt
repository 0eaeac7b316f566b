/*
 * Renders an Ok MarketButton whose style is the default copied with only its layout style changed,
 * setting minTouchTargetScale from MarketScale.fromScalingPercentage(150).
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val oneAndHalfTouchTargetButton: @Composable () -> Unit = {
  val style = MarketContext.marketStylesheet().buttonStyle()
  MarketButton(
    style = style.copy(
        layoutStyle = style.layoutStyle.copy(
            minTouchTargetScale = MarketScale.fromScalingPercentage(150)
        )
    ),
    label = "Ok",
    onClick = {}
  )
}
