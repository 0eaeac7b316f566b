package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes true to Checkbox; unlike the Toggle in trailingToggleRow, no change handler is given.
 */
internal val trailingCheckboxRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing checkbox",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Checkbox(true)
  )
}
