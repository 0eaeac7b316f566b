/*
 * Previews the long label text with maxLines set to Int.MAX_VALUE, which in effect removes the
 * line limit so the whole text can wrap at default width.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@MarketPreview
@Composable
internal fun MarketLabelLongMaxIntPreview() {
  MarketLabel(
    text =
      "This is the MarketLabel but it's very long so it might be subject to the label's text " +
        "overflow policy even if there are multiple lines. That said, it probably doesn't hurt to " +
        "make this label even longer. Does it?",
    maxLines = Int.MAX_VALUE,
  )
}
