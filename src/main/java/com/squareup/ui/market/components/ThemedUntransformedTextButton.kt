package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

val themedUntransformedTextButton = @Composable {
  // Renders ComposableSingletons_MarketButtonKt.untransformedText inside PreviewMarketThemes
  // instead of building a button here.
  PreviewMarketThemes { ComposableSingletons_MarketButtonKt.untransformedText.invoke() }
}
