package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Uses bottomButton as the bottom accessory and childContent as the body content.
 */
internal val childHeaderContainer: @Composable () -> Unit = {
  MarketHeaderContainer(
    HeaderContainer.HeaderData.Child(label = "Header Title", action = childHeaderContainerAction),
    accessory = HeaderContainer.Bottom(MarketHeaderContainerComposables.bottomButton),
    content = MarketHeaderContainerComposables.childContent
  )
}
