package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ComposableSingletonsMarketToggleKt18 {

  @JvmField
  val lambda_25: @Composable () -> Unit = {
    PreviewMarketThemes {
      // Wraps TogglePreviews.lambda_24 in PreviewMarketThemes for themed
      // preview rendering.
      TogglePreviews.lambda_24()
    }
  }
}
