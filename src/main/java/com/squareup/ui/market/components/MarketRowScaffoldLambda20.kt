package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Row with short side text and long main text, with no onClick passed.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val lambda27: @Composable () -> Unit = {
  MarketRowScaffold(
    sideContent = rowScaffoldLambda25,
    mainContent = rowScaffoldLambda26
  )
}
