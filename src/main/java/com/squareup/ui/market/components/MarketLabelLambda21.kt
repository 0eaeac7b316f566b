/*
 * Stores a composable lambda that draws one fixed-text MarketLabel as the content passed to
 * PreviewColorModeBox.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

internal val `MarketLabelLambda$21$1` =
  @Composable {
    PreviewColorModeBox {
      MarketLabel(
        text = "This is the MarketLabel"
      )
    }
  }
