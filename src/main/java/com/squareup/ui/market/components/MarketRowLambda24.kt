/*
 * Composes a MarketRow directly, with all four text arguments set and no surrounding theme call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketRowLambda$24`: @Composable () -> Unit =
  @Composable {
    MarketRow(
      primaryText = "Primary Text",
      secondaryText = "Secondary",
      sideTextPrimary = "Side",
      sideTextSecondary = "Secondary Side",
    )
  }
