/*
 * Supplies a MarketEmptyState composable whose height is capped at 100 dp through sizeIn, with
 * fixed title and secondary text and an empty primaryAction lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only maxHeight is set, so width and minimum height follow the parent's constraints.
 */
internal object MaxHeightEmptyState {
  // Empty state constrained to a maximum height.
  val content: @Composable () -> Unit = {
    MarketEmptyState(
      titleText = "Empty state",
      modifier = Modifier.sizeIn(maxHeight = 100.0f.dp),
      secondaryText = "This is the secondary text.",
      primaryAction = {}
    )
  }
}
