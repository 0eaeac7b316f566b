/*
 * Supplies a composable lambda drawing a 100.dp-wide MarketDivider styled with the stylesheet's
 * THIN thickness; ThinDividerColorModes wraps this same lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

object ThinDivider {
  /**
   * Only thickness is passed, so size keeps dividerStyle's default; the stylesheet lookup runs
   * when the lambda is composed, not when invoke is called.
   */
  public fun invoke(): @Composable (() -> Unit) = {
    MarketDivider(
        modifier = Modifier.width(100.dp),
        style = marketStylesheet(MarketContext).dividerStyle(
            thickness = Divider.Thickness.THIN,
        ),
    )
  }
}
