package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Short side label, set against the long main label shortSideLongMainScaffoldMain in shortSideLongMainScaffold.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val shortSideLongMainScaffoldSide: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "Short"
  )
}
