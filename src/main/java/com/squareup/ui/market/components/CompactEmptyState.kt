/*
 * Defines a composable lambda that renders PreviewMarketEmptyState with sample texts,
 * compactEmptyStateButtons at the bottom and an explicit style override.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The style comes from MarketContext's stylesheet through emptyStateStyle(false), looked up each
 * time the lambda runs.
 */
@Suppress("ktlint:standard:function-naming")
internal val compactEmptyState: @Composable () -> Unit =
  {
    PreviewMarketEmptyState(
        primaryText = "Empty state",
        secondaryText = "This is the secondary text.",
        bottomContent = compactEmptyStateButtons,
        styleOverride = MarketContext.marketStylesheet()
            .emptyStateStyle(false)
    )
  }
