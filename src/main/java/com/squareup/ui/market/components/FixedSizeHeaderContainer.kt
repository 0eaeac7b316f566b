/*
 * Renders a MarketHeaderContainer with a parent header titled "Header Title" and the shared
 * fixedSizeContent inside.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The modifier fixes the container at 100 by 200 dp.
 */
internal val fixedSizeHeaderContainer: @Composable () -> Unit = {
  MarketHeaderContainer(
    HeaderContainer.HeaderData.Parent("Header Title"),
    Modifier.size(100.dp, 200.dp),
    content = MarketHeaderContainerComposables.fixedSizeContent
  )
}
