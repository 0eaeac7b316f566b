package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketRowScaffoldKt36: @Composable BoxScope.() -> Unit =
      @Composable
      fun BoxScope.() {
          // Bottom-row content for Kt37, paired there with a custom bottom accessory.
          MarketLabel(text = "Bottom accessory arrow below")
      }
