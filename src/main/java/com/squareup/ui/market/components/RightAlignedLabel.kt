/*
 * Renders a MarketLabel whose default label style is copied with Right text alignment, keeping its
 * other properties.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val rightAlignedLabel =
  @Composable {
    val style = MarketContext.marketStylesheet().labelStyle()
    val customStyle = style.copy(
      textAlignment = MarketTextAlignment.Right
    )
    // Modifier.width(200dp) fixes the label's width, giving the right alignment a set box within
    // which to place each line of the long sentence.
    MarketLabel(
      text = "This is the MarketLabel and it's of medium length so it might be subject to line-wrapping.",
      style = customStyle,
      modifier = Modifier.width(200.dp)
    )
  }
