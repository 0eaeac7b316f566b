/*
 * Renders a MarketInlineSectionHeader with primary text, secondary text and the shared short text
 * link, capped by sizeIn at 100dp wide.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val maxWidthHeader: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    secondaryText = "Secondary text",
    textLink = previewTextLinkShort,
    modifier = Modifier.sizeIn(
      maxWidth = 100.dp
    )
  )
}
