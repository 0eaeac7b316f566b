/*
 * Builds a MarketRowScaffold with sideBefore set to null and content passed for the after, bottom
 * and main slots.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val sideAfterAndBottomScaffold: @Composable () -> Unit = {
  MarketRowScaffold(
      sideBefore = null,
      sideAfter = sideAfterAndBottomScaffoldSideAfter,
      sideBottom = sideAfterAndBottomScaffoldSideBottom,
      main = sideAfterAndBottomScaffoldMain
  )
}
