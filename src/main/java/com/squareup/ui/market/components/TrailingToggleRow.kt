/*
 * Renders a full-width MarketRow with a trailing toggle that is on.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * onChange is an empty lambda and isOn is the literal true, so the toggle's state does not change
 * here.
 */
internal val trailingToggleRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing toggle",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Toggle(
          isOn = true, onChange = { }
      )
  )
}
