package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the THIN-thickness divider from MarketDividerLambda3 to PreviewColorModes.
 */
object MarketDividerLambda4 {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MarketDividerLambda3.`invoke`(),
    )
  }
}
