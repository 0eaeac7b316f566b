package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Main slot for MarketRowScaffoldLambda8; same text as MarketRowScaffoldLambda45.
 */
internal val MarketRowScaffoldLambda7: @Composable BoxScope.() -> Unit = {
  MarketLabel(text = """I'm the main content, here""")
}
