/*
 * Renders an "Ok" button whose layout style sets minTouchTargetScale to identical rather than
 * halfTouchTargetButton's 50 percent. All other fields keep the stylesheet's values.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val identicalTouchTargetButton: @Composable () -> Unit = {
  val style = MarketContext.marketStylesheet().buttonStyle()
  MarketButton(
    style = style.copy(
        layoutStyle = style.layoutStyle.copy(minTouchTargetScale = identical)
    ),
    label = "Ok",
    onClick = {}
  )
}
