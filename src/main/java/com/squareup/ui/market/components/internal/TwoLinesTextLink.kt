package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/**
 * Two lines of text is enforced on long string.
 */
internal val twoLinesTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "This is a very long text link. So long, in fact, " +
      "it might be subject to the link's text overflow policy " +
      "even if there are multiple lines.",
    onClick = {},
    maxLines = 2
  )
}
