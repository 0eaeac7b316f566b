/*
 * Describes typography by font size, weight, style, line height, font family and alignment. Unset
 * values fall back to weight 400, the normal style, no line height, no alignment and the
 * square_sans_text font resource.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.annotation.FontRes
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight

/** The typography of a text: its font family, size, weight, style and line height. */
data class MarketTextStyle(
  val fontSize: MarketFontSize,
  val fontWeight: MarketFontWeight = MarketFontWeight.W_400,
  val fontStyle: MarketFontStyle = MarketFontStyle.NORMAL,
  val lineHeight: MarketLineHeight? = null,
  @FontRes val fontFamily: Int = R.font.square_sans_text,
  val textAlign: MarketTextAlignment? = null,
) {
  /**
   * Overloads copy with shorter names for size, weight and style. It passes fontFamily through and
   * leaves textAlign at its current value, so only these four values can change through it.
   */
  fun copy(
    size: MarketFontSize = fontSize,
    weight: MarketFontWeight = fontWeight,
    style: MarketFontStyle = fontStyle,
    lineHeight: MarketLineHeight? = this.lineHeight,
  ): MarketTextStyle = copy(fontSize = size, fontWeight = weight, fontStyle = style, lineHeight = lineHeight, fontFamily = fontFamily)
}
