/*
 * Passes a MarketRow with all four named text arguments to PreviewMarketThemes as its trailing
 * content lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val `MarketRowLambda$29`: @Composable () -> Unit =
  @Composable {
    // The row is composed solely within this block.
    PreviewMarketThemes {
      MarketRow(
        primaryText = "Primary Text",
        secondaryText = "Secondary",
        sideTextPrimary = "Side",
        sideTextSecondary = "Secondary Side",
      )
    }
  }
