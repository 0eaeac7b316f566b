/*
 * Invoking this object wraps the shared ComposableSingletonsMarketTabsKt.lambda5 content in
 * PreviewMarketThemes; it has no parameters and holds no state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTabsKt16 {
  @Composable
  operator fun invoke() {
    PreviewMarketThemes(
      content = ComposableSingletonsMarketTabsKt.lambda5
    )
  }
}
