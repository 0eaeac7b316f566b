/*
 * Supplies a MarketEmptyState composable asked to be at least 500 dp tall via sizeIn, with fixed
 * title and secondary text and an empty primaryAction.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only minHeight is set, so width and maximum height follow the parent's constraints.
 */
internal object MinHeightEmptyState {
  // Empty state constrained to a minimum height.
  val content: @Composable () -> Unit = {
    MarketEmptyState(
      titleText = "Empty state",
      modifier = Modifier.sizeIn(minHeight = 500.0f.dp),
      secondaryText = "This is the secondary text.",
      primaryAction = {}
    )
  }
}
