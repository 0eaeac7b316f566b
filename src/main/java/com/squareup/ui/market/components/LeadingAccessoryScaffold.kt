/*
 * Row scaffold with leadingAccessoryScaffoldIcon in a custom leading slot and
 * leadingAccessoryScaffoldMain as its main text block.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val leadingAccessoryScaffold: @Composable
() -> Unit = {
  MarketRowScaffold(
      leadingAccessory = MarketRow.LeadingAccessory.Custom(content =
          leadingAccessoryScaffoldIcon),
      mainTextBlock = leadingAccessoryScaffoldMain
  )
}
