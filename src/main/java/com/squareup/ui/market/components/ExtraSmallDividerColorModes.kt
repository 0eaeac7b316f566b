package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the EXTRA_SMALL divider from ExtraSmallDivider to PreviewColorModes.
 */
object ExtraSmallDividerColorModes {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = ExtraSmallDivider.`invoke`(),
    )
  }
}
