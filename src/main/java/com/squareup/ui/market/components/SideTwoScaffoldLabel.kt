/*
 * A BoxScope slot lambda that shows a MarketLabel reading Side #2.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val sideTwoScaffoldLabel: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Side #2"
  )
}
