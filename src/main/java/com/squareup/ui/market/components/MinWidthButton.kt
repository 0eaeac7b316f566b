/*
 * Renders a MarketButton that sizeIn asks to be at least 400dp wide, with height free between 0dp
 * and unbounded.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val minWidthButton: @Composable () -> Unit = @Composable {
  MarketButton(
      text = "Button text does not wrap line",
      onClick = {},
      modifier = Modifier
          .sizeIn(minWidth = 400.dp, maxWidth = Dp.Infinity, minHeight = 0.dp, maxHeight = Dp.Infinity)
  )
}
