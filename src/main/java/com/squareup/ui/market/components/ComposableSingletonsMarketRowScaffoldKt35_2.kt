package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.getPreviewBackButtonIcon

/**
 * Each call returns the preview back-button painter for the Kt35 icon's vectorResource.
 */
internal val ComposableSingletonsMarketRowScaffoldKt35_2: @Composable () -> Painter = {
      getPreviewBackButtonIcon()
  }
