/*
 * Shows the long sentence with TextOverflow.Visible and VisibleOverflowTextLinkClick, and
 * separately shows a short link that is at least 300 dp wide.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

private object VisibleOverflowTextLink : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    // Visible asks Compose to draw overflowing text past the layout bounds rather than clip it or
    // add an ellipsis.
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = VisibleOverflowTextLinkClick,
      textOverflow = TextOverflow.Visible
    )
  }
}

/**
 * sizeIn sets only minWidth = 300 dp, so the short text gets at least that width; height and
 * maximum width stay unconstrained.
 */
internal val minWidthTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(minWidth = 300.dp)
  )
}
