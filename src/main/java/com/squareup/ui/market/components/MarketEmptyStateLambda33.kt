/*
 * Renders PreviewMarketEmptyState with the sample texts, MarketEmptyStateLambda33_1 as bottom
 * content, and no top content or style override.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val MarketEmptyStateLambda33: @Composable () -> Unit =
  {
    PreviewMarketEmptyState(
        primaryText = "Empty state",
        secondaryText = "This is the secondary text.",
        bottomContent = MarketEmptyStateLambda33_1
    )
  }
