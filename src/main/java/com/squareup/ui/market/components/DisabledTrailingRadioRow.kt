package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Identical to trailingRadioRow but with enabled = false, so only the enabled state differs.
 */
internal val disabledTrailingRadioRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing radio",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Radio(true),
      enabled = false
  )
}
