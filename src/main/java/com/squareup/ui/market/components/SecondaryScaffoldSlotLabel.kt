/*
 * A BoxScope slot written as an anonymous extension function, showing a MarketLabel reading
 * Secondary.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val secondaryScaffoldSlotLabel:
      @Composable BoxScope.() -> Unit =
      @Composable
      fun BoxScope.() {
          MarketLabel(text = "Secondary")
      }
