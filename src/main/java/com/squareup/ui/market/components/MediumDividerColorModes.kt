package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the MEDIUM divider from MediumDivider to PreviewColorModes.
 */
object MediumDividerColorModes {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MediumDivider.`invoke`(),
    )
  }
}
