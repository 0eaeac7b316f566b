/*
 * Supplies a composable lambda drawing a MarketDivider whose style is built directly rather than
 * taken from the stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.model.resources.mdp

object CustomStyleDivider {
  /**
   * Arguments are positional, so each value's role follows MarketDividerStyle's parameter order.
   */
  public fun invoke(): @Composable (() -> Unit) = {
    MarketDivider(
        style = MarketDividerStyle(
            MarketColor(0xFF00FF99),
            12.mdp,
            0.mdp,
            32.mdp,
        ),
    )
  }
}
