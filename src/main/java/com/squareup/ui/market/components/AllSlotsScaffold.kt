package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * onClick is passed as null, and all four content slots come from allSlotsScaffoldLeading through
 * allSlotsScaffoldMain.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val allSlotsScaffold: @Composable () -> Unit = {
  MarketRowScaffold(
    onClick = null,
    leadingContent = allSlotsScaffoldLeading,
    sideContent = allSlotsScaffoldSide,
    trailingContent = allSlotsScaffoldTrailing,
    mainContent = allSlotsScaffoldMain
  )
}
