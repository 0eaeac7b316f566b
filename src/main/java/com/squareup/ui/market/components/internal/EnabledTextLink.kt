/*
 * Renders the short "Text link" MarketTextLink with enabled set explicitly to true and
 * EnabledTextLinkClick as its handler.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

private object EnabledTextLink : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    MarketTextLink(
      text = "Text link",
      onClick = EnabledTextLinkClick,
      enabled = true
    )
  }
}
