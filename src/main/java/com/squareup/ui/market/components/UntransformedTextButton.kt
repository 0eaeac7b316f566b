/*
 * Shows a MarketButton in the themed button style with textTransform set to NONE, so the title
 * appears exactly as written.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

val untransformedTextButton = @Composable {
  // onClick is empty because only the text rendering matters here.
  MarketButton(
    title = "Button",
    onClick = {},
    style = buttonStyle(MarketContext.marketStylesheet())
      .copy(textTransform = MarketTextTransform.NONE)
  )
}
