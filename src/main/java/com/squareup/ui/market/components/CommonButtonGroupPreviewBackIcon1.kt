/*
 * Supplies the shared preview back-button icon as a painter, read during composition when invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

private object CommonButtonGroupPreviewBackIcon1 {
  @Composable
  operator fun invoke(): Painter {
    return previewBackButtonIcon
  }
}
