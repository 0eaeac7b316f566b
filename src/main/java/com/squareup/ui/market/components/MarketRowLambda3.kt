package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketRowLambda$3`: @Composable () -> Unit =
  @Composable {
    // Adds secondaryText to the single-argument call in $2; other parameters default.
    MarketRow("Primary Text", secondaryText = "Secondary")

  }
