/*
 * Composes one MarketRow from four fixed strings, with no PreviewMarketThemes wrapper around it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketRowLambda$26`: @Composable () -> Unit =
  @Composable {
    MarketRow(
      primaryText = "Primary Text",
      secondaryText = "Secondary",
      sideTextPrimary = "Side",
      sideTextSecondary = "Secondary Side",
    )
  }
