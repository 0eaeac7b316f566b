/*
 * Renders a MarketRow with primary, secondary and side text only.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val sideTextRow: @Composable () -> Unit = {
  MarketRow("Primary Text", secondaryText = "Secondary", sideText = "Side")
}
