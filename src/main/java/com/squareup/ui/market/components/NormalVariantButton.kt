/*
 * Renders a MarketButton labelled Button whose style comes from the stylesheet's buttonStyle with
 * variant NORMAL; its click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val normalVariantButton: @Composable () -> Unit = {
  MarketButton(
    style = MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.NORMAL),
    label = "Button",
    onClick = {}
  )
}
