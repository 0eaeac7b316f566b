package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * Same long text with TextOverflow.Visible, so overflowing text may draw outside the component's
 * bounds.
 */
private object MarketTextLinkLambda13 : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = MarketTextLinkLambda13_1,
      textOverflow = TextOverflow.Visible
    )
  }
}
