package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the THIN-thickness divider from ThinDivider to PreviewColorModes.
 */
object ThinDividerColorModes {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = ThinDivider.`invoke`(),
    )
  }
}
