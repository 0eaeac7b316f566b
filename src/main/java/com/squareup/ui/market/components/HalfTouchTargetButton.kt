/*
 * Renders an "Ok" button whose layout style sets minTouchTargetScale to 50 percent, half the base.
 * This contrasts with identicalTouchTargetButton, which uses identical.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val halfTouchTargetButton: @Composable () -> Unit = {
  val style = MarketContext.marketStylesheet().buttonStyle()
  MarketButton(
    style = style.copy(
        layoutStyle = style.layoutStyle.copy(
            minTouchTargetScale = MarketScale.fromScalingPercentage(50)
        )
    ),
    label = "Ok",
    onClick = {}
  )
}
