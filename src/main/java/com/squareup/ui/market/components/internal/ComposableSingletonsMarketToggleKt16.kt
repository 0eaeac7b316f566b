package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ComposableSingletonsMarketToggleKt16 {

  @JvmField
  val lambda_23: @Composable () -> Unit = {
    PreviewMarketThemes {
      // Wraps ComposableSingletonsMarketToggleKt.lambda_22 in PreviewMarketThemes for themed
      // preview rendering.
      ComposableSingletonsMarketToggleKt.lambda_22()
    }
  }
}
