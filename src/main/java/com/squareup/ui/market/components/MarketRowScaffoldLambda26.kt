package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as mainTextBlock in MarketRowScaffoldLambda27, so its text matches the supporting text.
 */
internal val MarketRowScaffoldLambda26: @Composable
BoxScope.() -> Unit = { MarketLabel(text = "Some medium length text") }
