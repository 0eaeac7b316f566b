package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Wraps the LARGE-size divider from MarketDividerLambda13, not MarketDividerLambda1, in
 * PreviewColorModes.
 */
object MarketDividerLambda2 {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MarketDividerLambda13.`invoke`(),
    )
  }
}
