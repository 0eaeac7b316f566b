package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

/**
 * Same default-argument link wrapped in PreviewColorModeBox, sharing MarketTextLinkLambda14_1 as
 * handler.
 */
private object MarketTextLinkLambda15 : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    PreviewColorModeBox {
      MarketTextLink(
        text = "Text link",
        onClick = MarketTextLinkLambda14_1
      )
    }
  }
}
