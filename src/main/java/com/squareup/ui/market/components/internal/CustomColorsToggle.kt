/*
 * Holds a composable that draws a checked, enabled MarketToggle whose look starts from the current
 * theme's toggle style, so the colors not replaced here still follow the theme.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * copy receives the three MarketStateColors by position, so their order decides which style field
 * gets black, the custom color and white.
 */
internal object CustomColorsToggle {

  // Toggle with the first three state colors of the themed style replaced
  @JvmField
  val content: @Composable () -> Unit = {
    MarketToggle(
        checked = true,
        {},
        enabled = true,
        style = toggleStyle(MarketContext.marketStylesheet).copy(
            MarketStateColors(MarketColor.BLACK),
            MarketStateColors(MarketColor(0xFFFF5A76)),
            MarketStateColors(MarketColor.WHITE)
        )
    )
  }
}
