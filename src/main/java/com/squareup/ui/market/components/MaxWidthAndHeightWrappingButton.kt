/*
 * Renders a MarketButton boxed by sizeIn to at most 150dp wide and 50dp tall, so its label must
 * meet both limits.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val maxWidthAndHeightWrappingButton: @Composable () -> Unit = @Composable {
  MarketButton(
      text = "Button text wraps line",
      onClick = {},
      modifier = Modifier
          .sizeIn(minWidth = 0.dp, maxWidth = 150.dp, minHeight = 0.dp, maxHeight = 50.dp)
  )
}
