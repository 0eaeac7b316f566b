/*
 * Previews the same long text at 100 dp wide and at most three lines, but with
 * TextOverflow.Ellipsis, so text beyond the last visible line is replaced by a trailing ellipsis
 * instead of being cut off.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@MarketPreview
@Composable
internal fun MarketLabelEllipsisPreview() {
  MarketLabel(
    text =
      "This is the MarketLabel but it's very long so it might be subject to the label's text " +
        "overflow policy even if there are multiple lines. That said, it probably doesn't hurt to " +
        "make this label even longer. Does it?",
    modifier = Modifier.width(100.dp),
    maxLines = 3,
    overflow = TextOverflow.Ellipsis,
  )
}
