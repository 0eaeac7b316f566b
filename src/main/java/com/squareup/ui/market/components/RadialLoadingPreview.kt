/*
 * Previews MarketRadialActivityIndicator labeled "Loading", leaving its style and state at their
 * defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object RadialLoadingPreview {
  @Composable
  operator fun invoke() {
    MarketRadialActivityIndicator(label = "Loading")
  }
}
