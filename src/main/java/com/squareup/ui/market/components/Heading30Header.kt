package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Same as heading10Header but HEADING_30; hasSecondaryText must stay true while secondaryText is passed.
 */
internal val heading30Header: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    secondaryText = "Secondary text",
    textLink = previewTextLinkShort,
    style = inlineSectionHeaderStyle(
      styleSheet = MarketContext.marketStylesheet(),
      hasSecondaryText = true,
      variant = InlineSectionHeader.Variant.HEADING_30
    )
  )
}
