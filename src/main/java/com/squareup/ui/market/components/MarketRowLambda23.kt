/*
 * Composes the four-text MarketRow nested in PreviewMarketThemes, so the row is the wrapper's
 * content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val `MarketRowLambda$23`: @Composable () -> Unit =
  @Composable {
    // MarketRow is called only inside this block, never outside the wrapper.
    PreviewMarketThemes {
      MarketRow(
        primaryText = "Primary Text",
        secondaryText = "Secondary",
        sideTextPrimary = "Side",
        sideTextSecondary = "Secondary Side",
      )
    }
  }
