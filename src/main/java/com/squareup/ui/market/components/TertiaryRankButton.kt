/*
 * Shows a MarketButton labelled "Button" in the stylesheet's button style for the tertiary rank.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * onClick does nothing, since the preview only shows how this rank looks.
 */
internal val tertiaryRankButton: @Composable () -> Unit = {
  MarketButton(
    style = MarketContext.marketStylesheet().buttonStyle(rank = Button.Rank.TERTIARY),
    label = "Button",
    onClick = {}
  )
}
