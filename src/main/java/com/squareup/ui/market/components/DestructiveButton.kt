/*
 * Renders a button labelled "Button" with the stylesheet's DESTRUCTIVE variant style. Its click
 * handler is empty, so the preview shows only the appearance.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val destructiveButton: @Composable () -> Unit = {
  MarketButton(
    style = MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.DESTRUCTIVE),
    label = "Button",
    onClick = {}
  )
}
