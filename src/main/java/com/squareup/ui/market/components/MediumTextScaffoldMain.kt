package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as mainTextBlock in mediumTextScaffold, so its text matches the supporting text.
 */
internal val mediumTextScaffoldMain: @Composable
BoxScope.() -> Unit = { MarketLabel(text = "Some medium length text") }
