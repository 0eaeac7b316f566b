/*
 * Draws a tappable label whose colour follows its interaction state, and looks up link styles by
 * size and variant. One interaction source is shared by the click handling and the indication
 * state, so a press or a disabled link changes the colour chosen from the style's state colours.
 * The label receives that single resolved colour.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A link: [text] in the link colour, which calls [onClick] when it is tapped and [enabled]; a
 * disabled link is drawn in its disabled colour and ignores taps.
 */
@Composable fun MarketTextLink(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  textOverflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketTextLinkStyle = MarketContext.marketStylesheet().textLinkStyle(),
) {
  // Remembered so presses tracked across recompositions stay on one source; the clickable emits
  // into it and the indication state reads from it.
  val interactionSource = remember { MutableInteractionSource() }
  // Combines the current interactions with enabled; for example, with enabled false the colour
  // comes from the style's disabled entry.
  val state = rememberVisualIndicationState(interactionSource, enabled)
  // Clickable precedes padding, so the padded area is also tappable. The colour is resolved here
  // and wrapped as fixed state colours, so the label needs no state of its own.
  MarketLabel(
    text,
    modifier
      .clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick)
      .padding(style.padding.toComposePaddingValues()),
    maxLines,
    textOverflow,
    MarketLabelStyle(style.textStyle, MarketStateColors(style.color.currentColor(state)), style.alignment, style.textTransform),
  )
}

/** The link of [size] and [variant]. */
fun MarketStylesheet.textLinkStyle(
  size: TextLink.Size = TextLink.Size.MEDIUM,
  variant: TextLink.Variant = TextLink.Variant.NORMAL,
): MarketTextLinkStyle = textLinkStyles[TextLinkStyleInputs(size, variant)]
