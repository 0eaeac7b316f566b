package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the SMALL divider from MarketDividerLambda9 to PreviewColorModes.
 */
object MarketDividerLambda10 {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MarketDividerLambda9.`invoke`(),
    )
  }
}
