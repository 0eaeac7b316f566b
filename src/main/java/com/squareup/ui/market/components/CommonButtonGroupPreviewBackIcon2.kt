/*
 * Returns the same preview back-button icon painter through a composable invoke operator, read at
 * call time.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

private object CommonButtonGroupPreviewBackIcon2 {
  @Composable
  operator fun invoke(): Painter {
    return previewBackButtonIcon
  }
}
