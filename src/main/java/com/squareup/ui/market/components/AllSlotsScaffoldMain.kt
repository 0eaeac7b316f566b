package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Short main label that fills the mainContent slot of the row in allSlotsScaffold.
 */
@Suppress("ktlint:standard-backing-property-naming")
internal val allSlotsScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(
    text = "I'm the main content, here"
  )
}
