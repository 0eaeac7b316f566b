package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * onClick is passed as null, and all four content slots come from lambda17 through lambda20.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val lambda21: @Composable () -> Unit = {
  MarketRowScaffold(
    onClick = null,
    leadingContent = lambda17,
    sideContent = lambda18,
    trailingContent = lambda19,
    mainContent = lambda20
  )
}
