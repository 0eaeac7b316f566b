/*
 * Invoking this object renders the shared ComposableSingletonsMarketTabsKt.textAndIconTabBar content inside
 * PreviewMarketThemes; it has no parameters and holds no state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Suppress("ktlint:standard:function-naming")
internal object ThemedTextAndIconTabBarPreview {
  @Composable
  operator fun invoke() {
    PreviewMarketThemes(
      content = ComposableSingletonsMarketTabsKt.textAndIconTabBar
    )
  }
}
