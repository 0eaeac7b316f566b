package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Passes both mainContent and bottomRowContent, so this row shows both content areas.
 */
internal val mainAndBottomRowScaffold: @Composable () -> Unit = @Composable {
    // The second parameter is passed explicitly as null instead of its default.
    MarketRowScaffold(onClick = null, mainContent = mainAndBottomRowScaffoldMain, bottomRowContent = mainAndBottomRowScaffoldBottomRow)
  }
