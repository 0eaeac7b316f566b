/*
 * Renders a MarketInlineSectionHeader with primary text, secondary text and the short link, asked
 * by sizeIn to be at least 200dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val minHeightHeader: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    secondaryText = "Secondary text",
    textLink = previewTextLinkShort,
    modifier = Modifier.sizeIn(
      minHeight = 200.dp
    )
  )
}
