/*
 * Shows an inline section header with every part filled: primary text, secondary text and a link.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val allPartsHeader: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    secondaryText = "Secondary text",
    textLink = previewTextLinkShort,
  )
}
