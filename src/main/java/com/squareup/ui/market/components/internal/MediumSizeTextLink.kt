/*
 * Renders a sample medium-size text link with a fixed label and a click handler that does nothing.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The style is looked up by size from MarketContext's stylesheet.
 */
internal val mediumSizeTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    style = MarketContext.marketStylesheet().textLinkStyle(TextLink.Size.MEDIUM)
  )
}
