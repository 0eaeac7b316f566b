package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Main slot for sideBottomScaffold; same text as sideTopAndAfterScaffoldMain.
 */
internal val sideBottomScaffoldMain: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """I'm the main content, here""")
}
