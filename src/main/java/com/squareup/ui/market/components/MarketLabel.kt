/*
 * Renders Market labels. Every overload below ends in the first one, which reads the text, applies
 * the style's upper-casing and optional background fill, and draws with BasicText. The shorter
 * overloads only wrap a plain String in TextValue, rename or reorder parameters, and leave
 * minLines at 1 and onTextLayout as its no-op default.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.LocaleList
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * Shows [text] in [style]: its typography, colour, alignment and transform, on its wrapper's fill;
 * at most [maxLines] lines, the rest cut as [overflow] says.
 */
@Composable fun MarketLabel(
  text: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  minLines: Int = 1,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  val value = text.value
  // ALL_CAPS upper-cases the text using the current locale list, so case rules follow the device
  // language; any other transform leaves the text as given. The wrapper fill is added after the
  // caller's modifier, so any padding the caller adds lies outside the fill.
  BasicText(
    text = if (style.textTransform == MarketTextTransform.ALL_CAPS) value.toUpperCase(LocaleList.current) else value,
    modifier = style.wrapper?.let { modifier.background(it.default.toComposeColor()) } ?: modifier,
    style = style.toComposeTextStyle(),
    onTextLayout = onTextLayout,
    overflow = overflow,
    maxLines = maxLines,
    minLines = minLines,
  )
}

@Composable fun MarketLabel(
  text: String,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  MarketLabel(TextValue(text), modifier, maxLines, overflow, style = style)
}

@Composable fun MarketLabel(
  textValue: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  // minLines exists only in the first overload, so naming it sends this call there rather than
  // back into this overload.
  MarketLabel(textValue, modifier, maxLines, overflow, style = style, minLines = 1)
}

@Composable fun MarketLabel(
  text: String,
  modifier: Modifier = Modifier,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  maxLines: Int = Int.MAX_VALUE,
  textStyle: MarketLabelStyle,
) {
  // This overload declares overflow before maxLines, so the two are passed here in the callee's
  // order.
  MarketLabel(TextValue(text), modifier, maxLines, overflow, style = textStyle)
}

@Composable fun MarketLabel(
  title: String,
  modifier: Modifier = Modifier,
  labelStyle: MarketLabelStyle,
) {
  MarketLabel(TextValue(title), modifier, style = labelStyle)
}

@Composable fun MarketLabel(
  text: TextValue,
  modifier: Modifier = Modifier,
  labelStyle: MarketLabelStyle,
) {
  // minLines is named for the same reason as above: it selects the first overload, the only one
  // that has that parameter.
  MarketLabel(text, modifier, style = labelStyle, minLines = 1)
}
