/*
 * Builds a MarketRowScaffold with sideBefore null, filling only the bottom and main slots.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val sideBottomScaffold: @Composable () -> Unit = {
  MarketRowScaffold(sideBefore = null, sideBottom = sideBottomScaffoldSideBottom, main = sideBottomScaffoldMain)
}
