/*
 * Renders a MarketButton that sizeIn asks to be at least 200dp tall, with width and maximum height
 * left unbounded.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val minHeightButton: @Composable () -> Unit = @Composable {
  MarketButton(
      text = "Button text does not wrap line",
      onClick = {},
      modifier = Modifier
          .sizeIn(minWidth = 0.dp, maxWidth = Dp.Infinity, minHeight = 200.dp, maxHeight = Dp.Infinity)
  )
}
