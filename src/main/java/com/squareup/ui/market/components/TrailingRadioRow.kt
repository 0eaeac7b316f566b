package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes true to Radio; disabledTrailingRadioRow repeats this row with enabled set false.
 */
internal val trailingRadioRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Trailing radio",
      modifier = Modifier.fillMaxWidth(),
      trailingAccessory = MarketRow.TrailingAccessory.Radio(true)
  )
}
