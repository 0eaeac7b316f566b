package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as sideAfter by sideTopAndAfterScaffold; the BoxScope receiver matches that slot.
 */
internal val sideTopAndAfterScaffoldSideAfter: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """Side text""")
}
