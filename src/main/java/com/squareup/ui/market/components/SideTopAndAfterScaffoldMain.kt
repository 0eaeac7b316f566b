package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as main by sideTopAndAfterScaffold, with the same BoxScope receiver as the side slots.
 */
internal val sideTopAndAfterScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """I'm the main content, here""")
}
