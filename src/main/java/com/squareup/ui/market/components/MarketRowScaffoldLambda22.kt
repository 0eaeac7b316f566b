package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Short main label, set against the long side label lambda28 in lambda30.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val lambda29: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "Short"
  )
}
