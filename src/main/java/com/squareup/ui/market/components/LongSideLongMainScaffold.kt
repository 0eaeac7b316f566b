/*
 * Shows a row scaffold whose side and main slots hold the same long, wrapping label.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard-backing-property-naming")
internal val longSideLongMainScaffold: @Composable () -> Unit = {
  MarketRowScaffold(
    sideContent = longSideLongMainScaffoldSide,
    mainContent = longSideLongMainScaffoldMain
  )
}
