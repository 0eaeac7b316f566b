/*
 * Invoking this object places the shared ComposableSingletonsMarketTabsKt.firstPage content inside
 * PreviewMarketThemes; it takes no input and keeps no state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Suppress("ktlint:standard:function-naming")
internal object ThemedFirstPagePreview {
  @Composable
  operator fun invoke() {
    PreviewMarketThemes(
      content = ComposableSingletonsMarketTabsKt.firstPage
    )
  }
}
