package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModes

/**
 * Passes the EXTRA_SMALL divider from MarketDividerLambda7 to PreviewColorModes.
 */
object MarketDividerLambda8 {
  public fun invoke(): @Composable (() -> Unit) = {
    PreviewColorModes(
        content = MarketDividerLambda7.`invoke`(),
    )
  }
}
