package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Uses lambda_4 as the bottom accessory and lambda_5 as the body content.
 */
internal val MarketHeaderContainerLambda6: @Composable () -> Unit = {
  MarketHeaderContainer(
    HeaderContainer.HeaderData.Child(label = "Header Title", action = MarketHeaderContainerClick6),
    accessory = HeaderContainer.Bottom(MarketHeaderContainerComposables.lambda_4),
    content = MarketHeaderContainerComposables.lambda_5
  )
}
