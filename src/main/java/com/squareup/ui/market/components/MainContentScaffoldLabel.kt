/*
 * Main-slot content for a BoxScope that shows one fixed label.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val mainContentScaffoldLabel: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "I'm the main content, here"
  )
}
