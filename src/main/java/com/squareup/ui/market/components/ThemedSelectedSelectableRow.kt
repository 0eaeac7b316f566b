package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val themedSelectedSelectableRow: @Composable () -> Unit =
  @Composable {
    PreviewMarketThemes {
      // Calls selectedSelectableRow instead of repeating its content, so changes there appear here.
      selectedSelectableRow()
    }
  }
