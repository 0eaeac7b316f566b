package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Wraps the LARGE-size divider from LargeDivider, not DefaultDivider, in
 * PreviewColorModes.
 */
object LargeDividerColorModes {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = LargeDivider.`invoke`(),
    )
  }
}
