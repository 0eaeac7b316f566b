/*
 * Renders a label using the stylesheet's label style, with its text style copied to 24sp, weight
 * W_700, italic type on a 36sp line height. That line height is 1.5 times the font size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal val customTextStyleLabel =
  @Composable {
    val style = MarketContext.marketStylesheet().labelStyle()
    // Only the nested textStyle is replaced; every other field of the label style keeps the
    // stylesheet's value.
    val customStyle = style.copy(
      textStyle = style.textStyle.copy(
        fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
        fontWeight = MarketFontWeight.W_700,
        fontStyle = MarketFontStyle.ITALIC,
        lineHeight = MarketLineHeight(FixedDimen(36, FixedDimen.Unit.SP))
      )
    )
    MarketLabel(text = "This is the MarketLabel", style = customStyle)
  }
