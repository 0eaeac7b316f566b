/*
 * Defines a composable lambda that renders PreviewMarketEmptyState with very long primary and
 * secondary texts and longTextsEmptyStateButtons at the bottom.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * With maxLines = 1, each long sentence cannot fit on a single line, so the wrapping and overflow
 * handling is exercised.
 */
@Suppress("ktlint:standard:function-naming")
internal val longTextsEmptyState: @Composable () -> Unit =
  {
    PreviewMarketEmptyState(
        primaryText = "This primary text is long. So long, in fact, " +
          "that it's likely to activate our line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, " +
          "that it's likely to activate our line-wrapping and text overflow logic.",
        bottomContent = longTextsEmptyStateButtons,
        maxLines = 1
    )
  }
