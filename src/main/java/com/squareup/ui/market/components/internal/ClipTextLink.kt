/*
 * Renders MarketTextLink with a long sentence and TextOverflow.Clip, using ClipTextLinkClick as
 * its click handler.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private object ClipTextLink : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    // The sentence matches the ones in EllipsisTextLink and VisibleOverflowTextLink, so only
    // textOverflow differs between the three.
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = ClipTextLinkClick,
      textOverflow = TextOverflow.Clip
    )
  }
}
