/*
 * Holds two tag previews. One builds a custom MarketTagStyle by taking the theme's tag text style,
 * enlarging and italicising it, and pairing it with the preview palettes and fixed dimensions. The
 * other is an annotated @Preview that caps a long label at one line with visible overflow.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewIconColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * Tag with a style derived from the theme's tag style, with overridden text, colors and
 * dimensions.
 */
@Composable
internal fun MarketTagCustomStylePreview()
{
  // Only the textStyle of this theme-derived style is reused below; every other field of
  // previewStyle is replaced.
  val style = tagStyle(marketStylesheet(MarketContext))
  // The padding is built from a single 24 dp value, so with a top and a bottom side it totals 48
  // dp vertically, far above the 18 dp height. That gap is as large as the 48 msp line height.
  val previewStyle = MarketTagStyle(
    textStyle = style.textStyle.copy(
      fontSize = MarketFontSize(32.msp),
      fontWeight = MarketFontWeight.W_600,
      fontStyle = MarketFontStyle.ITALIC,
      lineHeight = MarketLineHeight(48.msp),
    ),
    textColors = previewTextColors,
    iconColors = previewIconColors,
    borderColors = previewBorderColors,
    backgroundColors = previewBackgroundColors,
    borderSize = FixedDimen(6, FixedDimen.Unit.DP),
    height = FixedDimen(18, FixedDimen.Unit.DP),
    padding = FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
    margin = FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
  )

  // The only argument that differs from MarketTagDefaultPreview is tagStyle = previewStyle.
  MarketTag(
    text = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    tagStyle = previewStyle,
  )
}

/**
 * This takes the text through label rather than text. It pairs maxLines = 1 with
 * TextOverflow.Visible, the same one-line cap that MarketTagEllipsisPreview pairs with Ellipsis.
 */
@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagVisibleOverflowPreview() {
  MarketTag(
    label = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 1,
    overflow = TextOverflow.Visible
  )
}
