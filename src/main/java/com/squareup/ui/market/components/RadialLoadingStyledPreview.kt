/*
 * Previews the radial indicator labeled "Loading" at EXTRA_LARGE size, taking its style from the
 * theme stylesheet rather than the default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.theme.marketStylesheet

private object RadialLoadingStyledPreview {
  @Composable
  operator fun invoke() {
    MarketRadialActivityIndicator(
        label = "Loading",
        style = marketStylesheet(MarketContext).radialActivityIndicatorStyles[
            RadialActivityIndicatorInputs(
                size = RadialActivityIndicator.Size.EXTRA_LARGE,
            )
        ],
    )
  }
}
