package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Row with long side text and short main text, the reverse arrangement of lambda27.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val lambda30: @Composable () -> Unit = {
  MarketRowScaffold(
    sideContent = lambda28,
    mainContent = lambda29
  )
}
