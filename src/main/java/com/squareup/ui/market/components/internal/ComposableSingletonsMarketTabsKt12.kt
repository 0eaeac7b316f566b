/*
 * Invoking this object passes the shared ComposableSingletonsMarketTabsKt.lambda1 content to
 * PreviewMarketThemes to be drawn; there is no input or state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTabsKt12 {
  @Composable
  operator fun invoke() {
    PreviewMarketThemes(
      content = ComposableSingletonsMarketTabsKt.lambda1
    )
  }
}
