/*
 * Composes a single unthemed MarketRow with literal primary, secondary, side and secondary side
 * strings.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketRowLambda$22`: @Composable () -> Unit =
  @Composable {
    MarketRow(
      primaryText = "Primary Text",
      secondaryText = "Secondary",
      sideTextPrimary = "Side",
      sideTextSecondary = "Secondary Side",
    )
  }
