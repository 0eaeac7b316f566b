/*
 * Stores a composable lambda that draws one MarketLabel with fixed text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketLabelLambda$20$1` =
  @Composable {
    MarketLabel(
      text = "This is the MarketLabel"
    )
  }
