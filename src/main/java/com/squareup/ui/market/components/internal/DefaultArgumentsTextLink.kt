/*
 * Builds two MarketTextLink previews that show the short text "Text link": one with only the
 * required arguments, one with a minimum height.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object DefaultArgumentsTextLink : @Composable (() -> Unit) {

  @Composable
  override fun invoke() {
    // Only text and onClick are passed, so every other MarketTextLink parameter keeps its default.
    MarketTextLink(
      text = "Text link",
      onClick = DefaultArgumentsTextLinkClick
    )
  }
}

/**
 * sizeIn sets only minHeight = 100 dp and leaves width unconstrained; onClick is an empty lambda.
 */
internal val minHeightTextLink: @Composable () -> Unit = {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(minHeight = 100.dp)
  )
}
