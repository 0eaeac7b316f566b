/*
 * Shows a MarketLabel in its default style with a medium-length sentence of text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val mediumLengthLabel =
  @Composable {
    MarketLabel(
      text = "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
    )
  }
