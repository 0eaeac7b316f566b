/*
 * Composes a bare MarketRow, passing primary, secondary and both side text arguments by name.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketRowLambda$28`: @Composable () -> Unit =
  @Composable {
    MarketRow(
      primaryText = "Primary Text",
      secondaryText = "Secondary",
      sideTextPrimary = "Side",
      sideTextSecondary = "Secondary Side",
    )
  }
