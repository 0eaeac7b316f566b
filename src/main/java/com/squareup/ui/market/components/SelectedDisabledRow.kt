/*
 * Renders a MarketRow both selected and disabled, without fillMaxWidth.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val selectedDisabledRow: @Composable () -> Unit = {
  MarketRow(primaryText = "Selected, disabled", selected = true, enabled = false)
}
