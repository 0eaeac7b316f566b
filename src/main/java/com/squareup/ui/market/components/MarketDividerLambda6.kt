package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the default-styled divider from MarketDividerLambda1 to PreviewColorModes.
 */
object MarketDividerLambda6 {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MarketDividerLambda1.`invoke`(),
    )
  }
}
