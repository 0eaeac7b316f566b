package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal object ThemedDefaultCheckedToggle {

  @JvmField
  val content: @Composable () -> Unit = {
    PreviewMarketThemes {
      // Wraps TogglePreviews.defaultChecked in PreviewMarketThemes for themed
      // preview rendering.
      TogglePreviews.defaultChecked()
    }
  }
}
