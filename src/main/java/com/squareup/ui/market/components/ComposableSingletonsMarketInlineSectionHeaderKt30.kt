/*
 * Holds a composable that runs ComposableSingletonsMarketInlineSectionHeaderKt.lambda_35 inside
 * PreviewMarketThemes, so its content is shown under the preview themes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewMarketThemes

internal val ComposableSingletonsMarketInlineSectionHeaderKt30: @Composable () -> Unit =
  @Composable {
    PreviewMarketThemes {
      ComposableSingletonsMarketInlineSectionHeaderKt.lambda_35()
    }
  }
