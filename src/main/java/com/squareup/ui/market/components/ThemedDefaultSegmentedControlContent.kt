package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Default control, reused by themedDefaultSegmentedControl to render under each preview theme.
 */
internal val themedDefaultSegmentedControlContent: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      items = themedDefaultSegmentedControlOptions
  )
}
