/*
 * Builds a MarketRowScaffold with sideBefore set to null and content passed for the top, after and
 * main slots.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val sideTopAndAfterScaffold: @Composable () -> Unit = {
  MarketRowScaffold(
      sideBefore = null,
      sideTop = sideTopAndAfterScaffoldSideTop,
      sideAfter = sideTopAndAfterScaffoldSideAfter,
      main = sideTopAndAfterScaffoldMain
  )
}
