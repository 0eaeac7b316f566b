/*
 * Previews the long label text limited to one line with no width set, so everything past that line
 * falls to MarketLabel's default overflow.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@MarketPreview
@Composable
internal fun MarketLabelLongPreview() {
  MarketLabel(
    text =
      "This is the MarketLabel but it's very long so it might be subject to the label's text " +
        "overflow policy even if there are multiple lines. That said, it probably doesn't hurt to " +
        "make this label even longer. Does it?",
    maxLines = 1,
  )
}
