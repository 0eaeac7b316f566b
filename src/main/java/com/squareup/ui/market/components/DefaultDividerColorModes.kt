package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the default-styled divider from DefaultDivider to PreviewColorModes.
 */
object DefaultDividerColorModes {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = DefaultDivider.`invoke`(),
    )
  }
}
