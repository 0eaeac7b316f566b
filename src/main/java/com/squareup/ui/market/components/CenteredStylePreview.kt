/*
 * Renders the inline section header in the current stylesheet's style, with primary text,
 * secondary text and text link all overridden to centered alignment.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun CenteredStylePreview() {
  // Builds the base style from the current stylesheet, passing true as the second argument.
  val style = inlineSectionHeaderStyle(MarketContext.marketStylesheet(), true)
  // Each nested copy replaces only textAlignment, so every other style value comes from the base
  // style.
  MarketInlineSectionHeader(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      style = style.copy(
          primaryTextStyle = style.primaryTextStyle.copy(
              textAlignment = MarketTextAlignment.Center
          ),
          secondaryTextStyle = style.secondaryTextStyle.copy(
              textAlignment = MarketTextAlignment.Center
          ),
          textLinkStyle = style.textLinkStyle.copy(
              textAlignment = MarketTextAlignment.Center
          )
      )
  )
}
