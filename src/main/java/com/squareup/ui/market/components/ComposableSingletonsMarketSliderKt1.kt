/*
 * Renders a MarketSlider whose remembered state starts at UnitFraction.NONE, passing no other
 * slider arguments.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.UnitFraction

internal object ComposableSingletonsMarketSliderKt1 {
  @Composable operator fun invoke() {
    MarketSlider(state = rememberMarketSliderState(UnitFraction.NONE))
  }
}
