/*
 * Invoking this object hands ComposableSingletonsMarketTabsKt.lambda3 to PreviewMarketThemes as
 * its content; it reads nothing and stores nothing between calls.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTabsKt14 {
  @Composable
  operator fun invoke() {
    PreviewMarketThemes(
      content = ComposableSingletonsMarketTabsKt.lambda3
    )
  }
}
