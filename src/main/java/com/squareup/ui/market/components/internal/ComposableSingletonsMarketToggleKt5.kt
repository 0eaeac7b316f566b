package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ComposableSingletonsMarketToggleKt5 {

  @JvmField
  val lambda_13: @Composable () -> Unit = {
    PreviewMarketThemes {
      // Wraps TogglePreviews.lambda_12 in PreviewMarketThemes for themed
      // preview rendering.
      TogglePreviews.lambda_12()
    }
  }
}
