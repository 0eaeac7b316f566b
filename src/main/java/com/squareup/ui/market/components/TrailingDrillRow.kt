/*
 * Renders a full-width MarketRow with only a trailing drill accessory.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Drill takes no argument, unlike Checkbox or Radio, which take a boolean.
 */
internal val trailingDrillRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing drill in",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Drill
  )
}
