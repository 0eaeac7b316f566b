/*
 * Invoking this object supplies ComposableSingletonsMarketTabsKt.iconTabBar as the content of
 * PreviewMarketThemes; it takes no input and keeps no state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Suppress("ktlint:standard:function-naming")
internal object ThemedIconTabBarPreview {
  @Composable
  operator fun invoke() {
    PreviewMarketThemes(
      content = ComposableSingletonsMarketTabsKt.iconTabBar
    )
  }
}
