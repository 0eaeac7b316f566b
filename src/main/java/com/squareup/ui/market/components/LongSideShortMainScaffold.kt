package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Row with long side text and short main text, the reverse arrangement of shortSideLongMainScaffold.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val longSideShortMainScaffold: @Composable () -> Unit = {
  MarketRowScaffold(
    sideContent = longSideShortMainScaffoldSide,
    mainContent = longSideShortMainScaffoldMain
  )
}
