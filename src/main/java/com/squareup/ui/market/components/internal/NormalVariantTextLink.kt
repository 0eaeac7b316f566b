/*
 * Renders a sample normal-variant text link with a fixed label and a click handler that does
 * nothing.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Only the variant is passed, by name, so any other parameters of textLinkStyle keep their default
 * values.
 */
internal val normalVariantTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.NORMAL)
  )
}
