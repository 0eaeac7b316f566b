package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Short side label, set against the long main label rowScaffoldLambda26 in lambda27.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val rowScaffoldLambda25: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "Short"
  )
}
