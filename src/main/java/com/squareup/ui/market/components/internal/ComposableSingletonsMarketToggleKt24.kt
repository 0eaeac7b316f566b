package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

internal object ComposableSingletonsMarketToggleKt24 {

  @JvmField
  val lambda_8: @Composable () -> Unit = {
    PreviewColorModes {
      // Wraps ComposableSingletonsMarketToggleKt.lambda_7 in PreviewColorModes for per-color-mode
      // rendering.
      ComposableSingletonsMarketToggleKt.lambda_7()
    }
  }
}
