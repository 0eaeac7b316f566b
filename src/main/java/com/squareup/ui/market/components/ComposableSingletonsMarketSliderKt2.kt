/*
 * Draws a MarketSlider with only a state argument, remembered with an initial UnitFraction.NONE
 * value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.UnitFraction

internal object ComposableSingletonsMarketSliderKt2 {
  @Composable operator fun invoke() {
    MarketSlider(state = rememberMarketSliderState(UnitFraction.NONE))
  }
}
