package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the MEDIUM divider from MarketDividerLambda11 to PreviewColorModes.
 */
object MarketDividerLambda12 {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MarketDividerLambda11.`invoke`(),
    )
  }
}
