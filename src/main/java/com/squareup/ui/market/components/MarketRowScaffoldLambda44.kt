package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as sideAfter by MarketRowScaffoldLambda46; the BoxScope receiver matches that slot.
 */
internal val MarketRowScaffoldLambda44: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """Side text""")
}
