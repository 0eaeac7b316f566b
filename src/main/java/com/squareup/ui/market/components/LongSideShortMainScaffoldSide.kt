package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Long side label, the reverse of shortSideLongMainScaffoldMain: here the side slot is long and main is
 * short.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val longSideShortMainScaffoldSide: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "A row where the side text is really really long and will probably wrap or truncate, and the primary is short"
  )
}
