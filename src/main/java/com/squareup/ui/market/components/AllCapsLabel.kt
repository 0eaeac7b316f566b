/*
 * Shows a market label in all capitals, using the label style from the MarketContext stylesheet,
 * copied with only its text transform changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val allCapsLabel =
  @Composable {
    val style = MarketContext.marketStylesheet().labelStyle()
    val customStyle = style.copy(
      textTransform = MarketTextTransform.ALL_CAPS
    )
    MarketLabel(
      text = "This is the MarketLabel",
      style = customStyle,
    )
  }
