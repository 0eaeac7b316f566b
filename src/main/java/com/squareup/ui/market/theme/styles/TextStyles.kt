/*
 * Turns Market typography into Compose text styles. The base conversion copies the size, weight
 * and family, and sets the text colour and background. It maps only ITALIC to an italic Compose
 * style; every other font style becomes normal. A missing line height or alignment becomes
 * Unspecified, so Compose falls back to its own defaults. The label conversion calls the base one
 * with the label's default colour, then replaces the alignment with the label's own.
 * getLineHeightOrFontSize gives the same line height, falling back to the font size.
 */
package com.squareup.ui.market.theme.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.font.fontFamilyFor
import com.squareup.ui.model.resources.DimenModel

/** This typography as a Compose text style, in [color] on [containerColor]. */
@Composable
fun MarketTextStyle.toComposeTextStyle(
  color: Color = Color.Unspecified,
  containerColor: Color = Color.Unspecified,
): TextStyle = TextStyle(
  color = color,
  background = containerColor,
  fontSize = fontSize.value.toComposeSp(),
  fontWeight = FontWeight(fontWeight.weight),
  fontStyle = if (fontStyle == MarketFontStyle.ITALIC) FontStyle.Italic else FontStyle.Normal,
  fontFamily = fontFamilyFor(fontFamily),
  lineHeight = lineHeight?.value?.toComposeSp() ?: androidx.compose.ui.unit.TextUnit.Unspecified,
  textAlign = textAlign?.toTextAlign() ?: TextAlign.Unspecified,
)

/** This label's typography, alignment and default colour as a Compose text style. */
@Composable
fun MarketLabelStyle.toComposeTextStyle(): TextStyle =
  textStyle.toComposeTextStyle(textColor.default.toComposeColor()).copy(textAlign = textAlignment.toTextAlign())

/**
 * Each alignment maps to its Compose namesake. In Compose, Start and End flip in right-to-left
 * layouts, while Left and Right stay fixed on screen.
 */
fun MarketTextAlignment.toTextAlign(): TextAlign = when (this) {
  MarketTextAlignment.Start -> TextAlign.Start
  MarketTextAlignment.Center -> TextAlign.Center
  MarketTextAlignment.End -> TextAlign.End
  MarketTextAlignment.Left -> TextAlign.Left
  MarketTextAlignment.Right -> TextAlign.Right
}

/** The height of one line of [style]: its line height, else its font size. */
fun getLineHeightOrFontSize(style: MarketTextStyle): DimenModel = style.lineHeight?.value ?: style.fontSize.value
