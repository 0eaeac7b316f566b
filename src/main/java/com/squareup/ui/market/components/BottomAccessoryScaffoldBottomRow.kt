package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val bottomAccessoryScaffoldBottomRow: @Composable BoxScope.() -> Unit =
      @Composable
      fun BoxScope.() {
          // Bottom-row content for bottomAccessoryScaffold, paired there with a custom bottom
          // accessory.
          MarketLabel(text = "Bottom accessory arrow below")
      }
