package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Matches trailingCheckboxRow except for enabled = false, isolating the disabled checkbox state.
 */
internal val disabledTrailingCheckboxRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing checkbox",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Checkbox(true),
      enabled = false
  )
}
