/*
 * Composes the same four-text MarketRow, but as the trailing content lambda passed to
 * PreviewMarketThemes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val `MarketRowLambda$21`: @Composable () -> Unit =
  @Composable {
    // The row is composed inside this content block, not at the top level.
    PreviewMarketThemes {
      MarketRow(
        primaryText = "Primary Text",
        secondaryText = "Secondary",
        sideTextPrimary = "Side",
        sideTextSecondary = "Secondary Side",
      )
    }
  }
