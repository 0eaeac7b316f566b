package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ComposableSingletonsMarketToggleKt18 {

  @JvmField
  val lambda_25: @Composable () -> Unit = {
    PreviewMarketThemes {
      // Wraps ComposableSingletonsMarketToggleKt.lambda_24 in PreviewMarketThemes for themed
      // preview rendering.
      ComposableSingletonsMarketToggleKt.lambda_24()
    }
  }
}
