/*
 * Previews a medium-length label whose height is capped at 30 dp through sizeIn(maxHeight), with
 * no line limit set, so any wrapping must fit within that cap.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@MarketPreview
@Composable
internal fun MarketLabelMinHeightPreview() {
  MarketLabel(
    text =
      "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
    modifier = Modifier.sizeIn(maxHeight = 30.dp),
  )
}
