/*
 * Supplies a composable lambda drawing a 100.dp-wide MarketDivider with no style argument;
 * DefaultDividerColorModes wraps this same lambda, so edits here show there too.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DefaultDivider {
  public fun invoke(): @Composable (() -> Unit) = {
    MarketDivider(
        modifier = Modifier.width(100.dp),
    )
  }
}
