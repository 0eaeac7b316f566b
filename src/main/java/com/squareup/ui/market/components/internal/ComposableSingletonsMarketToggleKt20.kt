package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

internal object ComposableSingletonsMarketToggleKt20 {

  @JvmField
  val lambda_4: @Composable () -> Unit = {
    PreviewColorModes {
      // Wraps ComposableSingletonsMarketToggleKt.lambda_3 in PreviewColorModes for per-color-mode
      // rendering.
      ComposableSingletonsMarketToggleKt.lambda_3()
    }
  }
}
