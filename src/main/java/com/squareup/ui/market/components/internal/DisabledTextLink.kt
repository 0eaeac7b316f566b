/*
 * Shows MarketTextLink with enabled = false, and separately shows the same text with its height
 * capped at 30 dp.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same text as EnabledTextLink, but passes enabled = false instead of true.
 */
private object DisabledTextLink : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    MarketTextLink(
      text = "Text link",
      onClick = DisabledTextLinkClick,
      enabled = false
    )
  }
}

/**
 * sizeIn sets only maxHeight = 30 dp and leaves minimum height and width unconstrained; the click
 * lambda is empty.
 */
internal val maxHeightTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(maxHeight = 30.dp)
  )
}
