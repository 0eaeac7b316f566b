package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Same shape as leadingAccessoryScaffold, but the icon goes into the trailing accessory slot
 * instead.
 */
internal val trailingAccessoryScaffold: @Composable
() -> Unit = {
  MarketRowScaffold(
      trailingAccessory = MarketRow.TrailingAccessory.Custom(content =
          trailingAccessoryScaffoldIcon),
      mainTextBlock = trailingAccessoryScaffoldMain
  )
}
