/*
 * Renders a MarketLabel whose style is the stylesheet's label style copied with textTransform set
 * to NONE, keeping every other property unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val noTransformLabel =
  @Composable {
    val style = MarketContext.marketStylesheet().labelStyle()
    val customStyle = style.copy(
      textTransform = MarketTextTransform.NONE
    )
    MarketLabel(text = "This is the MarketLabel", style = customStyle)
  }
