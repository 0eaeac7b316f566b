package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * onClick is passed as null, and all four content slots come from rowScaffoldLambda17 through
 * rowScaffoldLambda20.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val rowScaffoldLambda21: @Composable () -> Unit = {
  MarketRowScaffold(
    onClick = null,
    leadingContent = rowScaffoldLambda17,
    sideContent = rowScaffoldLambda18,
    trailingContent = rowScaffoldLambda19,
    mainContent = rowScaffoldLambda20
  )
}
