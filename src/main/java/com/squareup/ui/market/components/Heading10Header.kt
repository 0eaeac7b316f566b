/*
 * Renders an inline section header with primary text, secondary text and the short preview link,
 * styled by inlineSectionHeaderStyle with the HEADING_10 variant. The hasSecondaryText flag is set
 * to match the secondary text being supplied.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val heading10Header: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    secondaryText = "Secondary text",
    textLink = previewTextLinkShort,
    style = inlineSectionHeaderStyle(
      styleSheet = MarketContext.marketStylesheet(),
      hasSecondaryText = true,
      variant = InlineSectionHeader.Variant.HEADING_10
    )
  )
}
