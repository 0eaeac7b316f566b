/*
 * Composes one MarketRow with fixed primary, secondary and two side texts, with no theme wrapper.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketRowLambda$20`: @Composable () -> Unit =
  @Composable {
    MarketRow(
      primaryText = "Primary Text",
      secondaryText = "Secondary",
      sideTextPrimary = "Side",
      sideTextSecondary = "Secondary Side",
    )
  }
