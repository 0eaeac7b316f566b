package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

/**
 * Same default-argument link wrapped in PreviewColorModeBox, sharing DefaultArgumentsTextLinkClick as
 * handler.
 */
private object DefaultArgumentsTextLinkColorModes : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    PreviewColorModeBox {
      MarketTextLink(
        text = "Text link",
        onClick = DefaultArgumentsTextLinkClick
      )
    }
  }
}

/**
 * One line of text is enforced on long string.
 */
internal val oneLineTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "This is a very long text link. So long, in fact, " +
      "it might be subject to the link's text overflow policy " +
      "even if there are multiple lines.",
    onClick = {},
    maxLines = 1
  )
}
