/*
 * Renders a full-width MarketRow whose trailing toggle is shown on while the whole row is
 * disabled.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DisabledTrailingToggleRow {
  /**
   * The onToggle lambda is empty and isOn is fixed at true, so the toggle never changes.
   */
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Trailing toggle",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.Toggle(isOn = true, onToggle = {
        }),
        enabled = false
    )
  }
}
