package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.getPreviewBackButtonIcon

/**
 * Each call returns the preview back-button painter for iconsAndBottomRowScaffoldTrailing's vectorResource.
 */
internal val iconsAndBottomRowScaffoldTrailingPainter: @Composable () -> Painter = {
      getPreviewBackButtonIcon()
  }
