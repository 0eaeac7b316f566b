/*
 * Wraps a MarketRow carrying primary, secondary and both side texts inside a PreviewMarketThemes
 * content lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val `MarketRowLambda$25`: @Composable () -> Unit =
  @Composable {
    // The row is composed only as this wrapper's content.
    PreviewMarketThemes {
      MarketRow(
        primaryText = "Primary Text",
        secondaryText = "Secondary",
        sideTextPrimary = "Side",
        sideTextSecondary = "Secondary Side",
      )
    }
  }
