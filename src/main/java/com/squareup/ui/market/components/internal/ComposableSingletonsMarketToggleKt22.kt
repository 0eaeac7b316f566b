package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

internal object ComposableSingletonsMarketToggleKt22 {

  @JvmField
  val lambda_6: @Composable () -> Unit = {
    PreviewColorModes {
      // Wraps ComposableSingletonsMarketToggleKt.lambda_5 in PreviewColorModes for per-color-mode
      // rendering.
      ComposableSingletonsMarketToggleKt.lambda_5()
    }
  }
}
