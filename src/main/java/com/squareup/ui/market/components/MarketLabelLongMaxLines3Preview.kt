/*
 * Previews the long label text capped at three lines at default width, relying on MarketLabel's
 * own default overflow once wrapping needs more lines.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@MarketPreview
@Composable
internal fun MarketLabelLongMaxLines3Preview() {
  MarketLabel(
    text =
      "This is the MarketLabel but it's very long so it might be subject to the label's text " +
        "overflow policy even if there are multiple lines. That said, it probably doesn't hurt to " +
        "make this label even longer. Does it?",
    maxLines = 3,
  )
}
