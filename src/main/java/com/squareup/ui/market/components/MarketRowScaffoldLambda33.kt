package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Same shape as MarketRowScaffoldLambda30, but the icon goes into the trailing accessory slot
 * instead.
 */
internal val MarketRowScaffoldLambda33: @Composable
() -> Unit = {
  MarketRowScaffold(
      trailingAccessory = MarketRow.TrailingAccessory.Custom(content =
          MarketRowScaffoldLambda31),
      mainTextBlock = MarketRowScaffoldLambda32
  )
}
