package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the SMALL divider from SmallDivider to PreviewColorModes.
 */
object SmallDividerColorModes {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = SmallDivider.`invoke`(),
    )
  }
}
