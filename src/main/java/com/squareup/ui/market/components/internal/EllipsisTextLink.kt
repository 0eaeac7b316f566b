/*
 * Renders MarketTextLink with a long sentence and TextOverflow.Ellipsis, using
 * EllipsisTextLinkClick as its click handler.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private object EllipsisTextLink : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    // No maxLines is passed, so any line limit comes from MarketTextLink's default.
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = EllipsisTextLinkClick,
      textOverflow = TextOverflow.Ellipsis
    )
  }
}
