/*
 * Shows the same fixed label as mainContentScaffoldLabel, written as an anonymous BoxScope
 * extension function.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val mainContentScaffoldSlotLabel: @Composable BoxScope.() -> Unit =
      @Composable
      fun BoxScope.() {
          MarketLabel(text = "I'm the main content, here")
      }
