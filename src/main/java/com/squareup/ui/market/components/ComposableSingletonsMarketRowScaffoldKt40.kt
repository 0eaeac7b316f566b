package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketRowScaffoldKt40: @Composable BoxScope.() -> Unit =
      @Composable
      fun BoxScope.() {
          // Kt41 shows this text in the bottom row, not in the trailing slot.
          MarketLabel(text = "Trailing accessory")
      }
