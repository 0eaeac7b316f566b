/*
 * Previews the radial indicator in its Completed loading state at EXTRA_LARGE size, with a label
 * that matches the state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.theme.marketStylesheet

private object RadialCompletedPreview {
  @Composable
  operator fun invoke() {
    MarketRadialActivityIndicator(
        label = "Completed",
        loadingState = LoadingState.Completed,
        style = marketStylesheet(MarketContext).radialActivityIndicatorStyles[
            RadialActivityIndicatorInputs(
                size = RadialActivityIndicator.Size.EXTRA_LARGE,
            )
        ],
    )
  }
}
