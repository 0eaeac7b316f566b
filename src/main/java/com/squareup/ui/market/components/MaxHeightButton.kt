/*
 * Renders a MarketButton held by sizeIn to at most 30dp tall while width stays unbounded, so only
 * the height limit constrains it.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val maxHeightButton: @Composable () -> Unit = @Composable {
  MarketButton(
      text = "Button text does not wrap line",
      onClick = {},
      modifier = Modifier
          .sizeIn(minWidth = 0.dp, maxWidth = Dp.Infinity, minHeight = 0.dp, maxHeight = 30.dp)
  )
}
