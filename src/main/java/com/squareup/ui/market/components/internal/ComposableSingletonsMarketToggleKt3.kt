package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ComposableSingletonsMarketToggleKt3 {

  @JvmField
  val lambda_11: @Composable () -> Unit = {
    PreviewMarketThemes {
      // Shows TogglePreviews.lambda_10 under PreviewMarketThemes, not this
      // file's lambda.
      TogglePreviews.lambda_10()
    }
  }
}
