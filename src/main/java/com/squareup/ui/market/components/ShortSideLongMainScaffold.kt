/*
 * Lays out a MarketRowScaffold with the short side label and the long main label in its two slots.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard-backing-property-naming")
internal val shortSideLongMainScaffold: @Composable () -> Unit = {
  MarketRowScaffold(
    sideContent = shortSideLongMainScaffoldSide,
    mainContent = shortSideLongMainScaffoldMain
  )
}
