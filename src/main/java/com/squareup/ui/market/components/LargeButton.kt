/*
 * Renders a button labelled "Button" with the stylesheet's LARGE size style and an empty click
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val largeButton: @Composable () -> Unit = {
  MarketButton(
    style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.LARGE),
    label = "Button",
    onClick = {}
  )
}
