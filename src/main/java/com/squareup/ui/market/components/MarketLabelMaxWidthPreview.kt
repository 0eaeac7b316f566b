/*
 * Previews a medium-length label held to one line inside a 30 dp maximum width from sizeIn, a
 * narrow bound that leaves room for very little text.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@MarketPreview
@Composable
internal fun MarketLabelMaxWidthPreview() {
  MarketLabel(
    text =
      "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
    modifier = Modifier.sizeIn(maxWidth = 30.dp),
    maxLines = 1,
  )
}
