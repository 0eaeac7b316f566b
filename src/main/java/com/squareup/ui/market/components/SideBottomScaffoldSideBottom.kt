package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as sideBottom to MarketRowScaffold by sideBottomScaffold.
 */
internal val sideBottomScaffoldSideBottom: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """Side #2""")
}
