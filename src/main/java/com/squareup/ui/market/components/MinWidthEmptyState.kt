/*
 * Supplies a PreviewMarketEmptyState composable with a 3500 dp minimum width via sizeIn, plus
 * fixed title and secondary text and an empty artwork lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Incoming constraints can override sizeIn, so a parent's maximum width caps this 3500 dp minimum.
 */
internal object MinWidthEmptyState {
  // Preview constrained to a large minimum width.
  val content: @Composable () -> Unit = {
    PreviewMarketEmptyState(
      titleText = "Empty state",
      modifier = Modifier.sizeIn(minWidth = 3500.0f.dp),
      secondaryText = "This is the secondary text.",
      artwork = {}
    )
  }
}
