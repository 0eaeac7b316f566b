/*
 * Supplies a composable lambda drawing a 100.dp-wide MarketDivider styled with the stylesheet's
 * EXTRA_SMALL divider size; ExtraSmallDividerColorModes wraps this same lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

object ExtraSmallDivider {
  /**
   * The stylesheet lookup runs inside the lambda when it is composed, not when invoke is called;
   * arguments other than size keep dividerStyle's defaults.
   */
  public fun invoke(): @Composable (() -> Unit) = {
    MarketDivider(
        modifier = Modifier.width(100.dp),
        style = marketStylesheet(MarketContext).dividerStyle(
            size = Divider.Size.EXTRA_SMALL,
        ),
    )
  }
}
