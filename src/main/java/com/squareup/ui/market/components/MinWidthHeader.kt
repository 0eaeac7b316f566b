/*
 * Requests a MarketInlineSectionHeader at least 3500dp wide; sizeIn still respects the parent's
 * maximum width, so a narrower parent wins.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val minWidthHeader: @Composable () -> Unit = {
  MarketInlineSectionHeader(
    text = "Primary text",
    secondaryText = "Secondary text",
    textLink = previewTextLinkShort,
    modifier = Modifier.sizeIn(
      minWidth = 3500.dp
    )
  )
}
