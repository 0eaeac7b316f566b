package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val iconsAndBottomRowScaffoldBottomRow: @Composable BoxScope.() -> Unit =
      @Composable
      fun BoxScope.() {
          // iconsAndBottomRowScaffold shows this text in the bottom row, not in the trailing slot.
          MarketLabel(text = "Trailing accessory")
      }
