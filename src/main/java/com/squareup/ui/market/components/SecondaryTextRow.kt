package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val secondaryTextRow: @Composable () -> Unit =
  @Composable {
    // Adds secondaryText to the single-argument call in primaryTextRow; other parameters default.
    MarketRow("Primary Text", secondaryText = "Secondary")

  }
