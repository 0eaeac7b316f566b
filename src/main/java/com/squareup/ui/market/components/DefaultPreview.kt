/*
 * Renders the inline section header with just primary and secondary text, all other parameters
 * defaulted.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun DefaultPreview() {
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text"
  )
}
