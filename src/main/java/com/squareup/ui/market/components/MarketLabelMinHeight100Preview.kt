/*
 * Previews a short label given at least 100 dp of height through sizeIn, so it gets more vertical
 * space than its single line needs.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@MarketPreview
@Composable
internal fun MarketLabelMinHeight100Preview() {
  MarketLabel(
    text = "This is the MarketLabel",
    modifier = Modifier.sizeIn(minHeight = 100.dp),
  )
}
