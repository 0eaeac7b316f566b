package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as supportingElements in mediumTextScaffold, beside an identical main text.
 */
internal val mediumTextScaffoldSupporting: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Some medium length text"
  )
}
