package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/**
 * Multiple lines of text handles long strings.
 */
internal val unlimitedLinesTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "This is a very long text link. So long, in fact, " +
      "it might be subject to the link's text overflow policy " +
      "even if there are multiple lines.",
    onClick = {},
    maxLines = Int.MAX_VALUE
  )
}
