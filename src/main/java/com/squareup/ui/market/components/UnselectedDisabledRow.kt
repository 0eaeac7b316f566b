/*
 * Renders a title-only MarketRow with selected and enabled both false and no modifier passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object UnselectedDisabledRow {
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Unselected, disabled",
        selected = false,
        enabled = false
    )
  }
}
