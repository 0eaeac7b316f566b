/*
 * Renders a MarketButton limited to 150dp wide with unbounded height, so a label longer than that
 * width can only grow downward.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val maxWidthWrappingButton: @Composable () -> Unit = @Composable {
  MarketButton(
      text = "Button text wraps line",
      onClick = {},
      modifier = Modifier
          .sizeIn(minWidth = 0.dp, maxWidth = 150.dp, minHeight = 0.dp, maxHeight = Dp.Infinity)
  )
}
