/*
 * Lays out a MarketRowScaffold whose supporting and main slots hold the same label text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val mediumTextScaffold: @Composable
() -> Unit = {
  MarketRowScaffold(
      supportingElements = mediumTextScaffoldSupporting,
      mainTextBlock = mediumTextScaffoldMain
  )
}
