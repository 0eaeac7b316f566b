package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as sideBottom to MarketRowScaffold by MarketRowScaffoldLambda8.
 */
internal val MarketRowScaffoldLambda6: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """Side #2""")
}
