/*
 * A BoxScope slot lambda that shows a MarketLabel reading Side text, usable in scaffold slots.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard-backing-property-naming")
internal val sideTextScaffoldLabel: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "Side text"
  )
}
