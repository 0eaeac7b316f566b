/*
 * Draws pills and inline status lines. MarketPill builds a row whose fill follows its press state;
 * the row becomes a button only when onClick is given. pillStyle looks up a pill style by size and
 * variant, and MarketInlineStatus draws an icon followed by a label. In both composables, text and
 * icon colours are single colours used in every state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A pill: [text], after its [marketIcon], on the pill's fill. With [onClick] it is a button, which
 * is called when the pill is tapped and [enabled].
 */
@Composable fun MarketPill(
  text: String,
  modifier: Modifier = Modifier,
  marketIcon: MarketIcon? = null,
  onClick: (() -> Unit)? = null,
  enabled: Boolean = true,
  style: MarketPillStyle = MarketContext.marketStylesheet().pillStyle(),
) {
  val interactionSource = remember { MutableInteractionSource() }
  // The state is tracked even without onClick; in that case no clicks feed the source.
  val state = rememberVisualIndicationState(interactionSource, enabled)
  // The shape keeps its geometry but takes style.background as its colour. Only the pressed colour
  // comes from the style's own shape.
  val shape = style.shape.copy(color = MarketStateColors(style.background, pressed = style.shape.color.pressed))
  val colors = MarketStateColors(style.textColor)
  // Order matters here: the minimum height, the fill and the click area all wrap the padding, so
  // the padding is part of the pill's fill and touch target.
  Row(
    modifier = modifier
      .heightIn(min = style.height.toComposeDp())
      .background(shape, state)
      .then(
        if (onClick == null) Modifier
        else Modifier.clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick)
      )
      .padding(style.content.toComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(style.paddingVertical.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (marketIcon != null) {
      // The icon is a square whose side equals the numeric font size of the text style, so it
      // grows and shrinks with the text size.
      MarketIcon(colors, null, Modifier.size(style.textStyle.fontSize.value.toComposeDp()), state) { marketIcon() }
    }
    // maxLines = 1 keeps the pill one line tall; longer text is cut off using MarketLabel's
    // default ellipsis overflow.
    MarketLabel(text, maxLines = 1, style = MarketLabelStyle(style.textStyle, colors))
  }
}

/** The pill of [size] and [variant]. */
fun MarketStylesheet.pillStyle(
  size: Pill.Size = PillDefaults.size,
  variant: Pill.Variant = PillDefaults.variant,
): MarketPillStyle = pillStyle[PillStyleInputs(size, variant)]

/** A status line: [text] after the icon of its variant, in the variant's colour. */
@Composable fun MarketInlineStatus(
  text: TextValue,
  modifier: Modifier = Modifier,
  style: MarketInlineStatusStyle = MarketContext.marketStylesheet().inlineStatusStyles[InlineStatus.Variant.SUCCESS],
) {
  // The icon and the label each take their own colour, and each uses that colour in every state.
  val colors = MarketStateColors(style.iconColor)
  Row(modifier, Arrangement.spacedBy(style.spacing.toComposeDp()), Alignment.CenterVertically) {
    // No content description is passed, since the label beside the icon carries the text.
    MarketIcon(colors, null, Modifier.size(style.iconSize.toComposeDp())) { style.icon() }
    MarketLabel(text, style = MarketLabelStyle(style.textStyle, MarketStateColors(style.textColor)))
  }
}
