/*
 * Composes the four-text MarketRow as content of PreviewMarketThemes, with the same literal
 * strings as the unwrapped rows.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val `MarketRowLambda$27`: @Composable () -> Unit =
  @Composable {
    // The row exists only inside this content lambda.
    PreviewMarketThemes {
      MarketRow(
        primaryText = "Primary Text",
        secondaryText = "Secondary",
        sideTextPrimary = "Side",
        sideTextSecondary = "Secondary Side",
      )
    }
  }
