/*
 * Renders a MarketInlineSectionHeader with long primary and secondary texts and the long preview
 * link, passing maxLines = 1 so the header's line limit meets overflowing text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val oneLineLongTextsHeader: @Composable () -> Unit =
  @Composable {
    MarketInlineSectionHeader(
      primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
      secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
      textLink = previewTextLinkLong,
      maxLines = 1
    )
  }
