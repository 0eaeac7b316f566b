package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val `MarketRowLambda$19`: @Composable () -> Unit =
  @Composable {
    PreviewMarketThemes {
      // Calls $18 instead of repeating its content, so changes there appear here.
      `MarketRowLambda$18`()
    }
  }
