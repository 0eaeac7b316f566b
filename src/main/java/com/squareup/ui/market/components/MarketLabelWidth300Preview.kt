/*
 * Previews a short label forced to at least 300 dp wide through sizeIn, far wider than its text
 * needs.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@MarketPreview
@Composable
internal fun MarketLabelWidth300Preview() {
  MarketLabel(
    text = "This is the MarketLabel",
    modifier = Modifier.sizeIn(minWidth = 300.dp),
  )
}
