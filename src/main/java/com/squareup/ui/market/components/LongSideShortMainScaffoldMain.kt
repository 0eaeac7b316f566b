package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Short main label, set against the long side label longSideShortMainScaffoldSide in longSideShortMainScaffold.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val longSideShortMainScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "Short"
  )
}
