/*
 * Main slot of mainAndBottomRowScaffold, which pairs it with a bottom row: one "Secondary" label.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard-backing-property-naming")
internal val mainAndBottomRowScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "Secondary"
  )
}
